/*
 * Abstract base for screens whose view is a ViewBinding produced by the constructor's inflate
 * lambda, with subclasses doing their setup in init once the view exists. When saveView is set,
 * the binding from the first onCreateView is kept and returned again on later calls instead of
 * being re-inflated. Navigation helpers act only when the NavController's current destination
 * matches an expected id, which filters out late or repeated calls. navigateTo defers work until
 * the fragment is RESUMED, and registerNavChange runs a callback after the destination changes;
 * vibration, a default audio Uri and a network check round it out.
 */
package com.zalsato.studio.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.hjq.language.MultiLanguages
import com.zalsato.studio.utils.MMKVKEY
import java.io.File

private const val TAG = "BaseFragment"

abstract class BaseFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding,
) : Fragment() {
    private var _binding: Binding? = null
    /**
     * Throws if read before onCreateView has produced a binding.
     */
    val binding: Binding get() = _binding!!
    /**
     * True only when onCreateView inflated a new binding while saveView is set; false when an
     * existing binding was reused.
     */
    private var isInit: Boolean = false
    var saveView = false
    var timeOpenScreen: Long = 0L
    private var defaultLifecycleObserver: DefaultLifecycleObserver? = null
    var vibrator: Vibrator? = null

    abstract fun init(view: View)

    fun startVibrator() {
        // Runs only when the vibrate setting is on. The waveform {0, 1000} with repeat index 1 has
        // no initial off time and loops the 1000 ms on-segment until the vibrator is cancelled.
        if (MMKVKEY.isEnableVibrate) {
            val pattern = longArrayOf(0, 1000)
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            try {
                vibrator?.vibrate(
                    VibrationEffect.createWaveform(pattern, 1)
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kotlin.runCatching {
            // Applies the stored app language to the context before any view is inflated; failures
            // are ignored.
            context?.let { MultiLanguages.updateAppLanguage(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With saveView, the first call inflates and later calls return the same root. init still
        // runs on every onViewCreated, so subclasses can check isInit to skip repeat setup.
        if (saveView) {
            if (_binding == null) {
                isInit = true
                _binding = inflate.invoke(inflater, container, false)
            } else {
                isInit = false
            }
        } else {
            _binding = inflate.invoke(inflater, container, false)
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    fun safeNav(currentDestination: Int, action: NavDirections) {
        try {
            findNavController().currentDestination?.let {
                // Navigates only while the expected screen is current, so a second tap after the
                // first navigation has already left that screen does nothing.
                if (currentDestination == it.id) {
                    navigateTo(action)
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "safeNav: ${e.message}")
        }
    }

    fun popBackStack(currentDestination: Int) {
        findNavController().currentDestination?.let {
            if (it.id == currentDestination) findNavController().popBackStack()
        }
    }

    fun popBackStack(currentDestination: Int, popTo: Int) {
        findNavController().currentDestination?.let {
            // inclusive=false keeps popTo on the stack and removes everything above it.
            if (it.id == currentDestination) findNavController().popBackStack(popTo, false)
        }
    }

    fun getDirAudioDefault(): Uri {
        // Creates filesDir/audio when it is absent. Only the directory is created; the returned
        // Uri points at ringtone.mp3 whether or not that file exists.
        val file = File(context?.filesDir, "audio") // your directory name
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileAudio =
            File(file, "ringtone.mp3") // the File to save to
        val audio = Uri.fromFile(fileAudio)
        Log.e("TAG", "getDirAudioDefault: ${fileAudio.path}")
        return audio
    }

    fun isNetworkConnected(): Boolean {
        // Needs an attached context, because the manager result is forced non-null on the next
        // line.
        val cm =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm!!.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    fun getNavController(): NavController? {
        return try {
            // Returns null instead of throwing when the fragment is not attached or has no
            // NavHost.
            if (activity != null && isAdded && !isDetached) {
                findNavController()
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

    }


    private fun getCurrentNavDestination(): NavDestination? {
        val navController = getNavController()
        if (navController?.currentDestination != null) {
            return navController.currentDestination
        }
        return null
    }

    private fun registerNavChange(
        onDone: () -> Unit,
        start: NavDestination,
        end: NavDestination,
    ) {
        getNavController()?.apply {
            addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?,
                ) {
                    // Callbacks that still report the start screen are ignored unless start and
                    // end are the same screen. Otherwise the listener removes itself, so onDone
                    // runs at most once.
                    if ((start.id != end.id) && (start.id == destination.id)) return
                    getNavController()?.removeOnDestinationChangedListener(this)
                    onDone()
                }
            })
        }
    }

    private fun navigateToNormal(
        directions: NavDirections,
        navOptionsBuilder: NavOptions.Builder? = null,
        onDone: () -> Unit = {},
    ) {
        // A null builder from the caller falls back to default options.
        val builder = navOptionsBuilder ?: NavOptions.Builder()
        runCatching {
            // Actions are resolved on the current destination, so an action id that does not
            // belong to this screen yields null and navigation is skipped.
            val currentDestination = getCurrentNavDestination()
            var finishNavigation = false
            currentDestination?.getAction(directions.actionId)?.let { action ->
                val startDestination = getCurrentNavDestination() ?: return
                val destination =
                    getCurrentNavDestination()?.parent?.findNode(action.destinationId)
                if (destination != null) {
                    // Navigating to the same screen pops the current entry first (popUpTo
                    // inclusive), so the screen is replaced rather than stacked twice.
                    if (startDestination.id == destination.id) {
                        builder.setPopUpTo(startDestination.id, true)
                        registerNavChange(onDone, startDestination, destination)
                        getNavController()?.let {
                            it.navigate(directions, builder.build())
                            finishNavigation = true
                        }
                    } else {
                        registerNavChange(onDone, startDestination, destination)
                        getNavController()?.let {
                            it.navigate(directions, builder.build())
                            finishNavigation = true
                        }
                    }
                } else {
                    Log.e(TAG, "Prevent navigation . Cannot find navDestination")
                    finishNavigation = true
                }

            }
            // Reached without navigating when the action was missing or no NavController was
            // available.
            if (!finishNavigation) {
                runCatching {
                    Log.e(TAG, "Prevent navigation . Cannot find navAction")
                }
            }
        }.onFailure {
            Log.e(TAG, "Prevent navigation . $it")
        }
    }

    protected fun navigateTo(
        directions: NavDirections,
        navOptions: NavOptions.Builder? = NavOptions.Builder(),
    ) {
        // When RESUMED, navigation happens at once. Otherwise an observer retries on the next
        // onResume and removes itself first, so it fires once.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            navigateToNormal(directions, navOptions)
        } else {
            val mDefaultLifecycleObserver = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    lifecycle.removeObserver(this)
                    navigateToNormal(directions, navOptions)
                }
            }.also {
                lifecycle.addObserver(it)
            }
            // Navigation is also attempted immediately. If the destination changes, the onDone
            // callback removes the pending observer so the retry on resume does not navigate a
            // second time.
            navigateToNormal(directions, navOptions) {
                lifecycle.removeObserver(mDefaultLifecycleObserver)
            }
        }
    }

}
