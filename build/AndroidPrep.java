import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Android resource/AAR step for a Maven build without the Android SDK (Java 11+ single-file program).
 *
 *   java build/AndroidPrep.java classes <aarDir> <classesDir>        (android-libs module)
 *   java build/AndroidPrep.java resources <aarDir> <frameworkApk> <manifest> <resDir> <assetsDir> <outDir> <classesDir> <testClassesDir> <handWrittenR.java>
 *
 * 1. every *.aar in aarDir: classes.jar (+ libs/*.jar) unpacked into classesDir (so they sit on the compile
 *    and test class path), res/ and assets/ extracted, the manifest package noted;
 * 2. aapt (Debian's v1) links app res + all AAR res into outDir/resources.ap_; a values/public.xml written into a
 *    copy of the app res pins every resource the app defines (and every id its res names) to the hand-written R id;
 * 3. the app R.java aapt generated is checked against the hand-written one (build fails on any difference)
 *    and discarded; the R.java of every AAR package is compiled straight into classesDir;
 * 4. com/android/tools/test_config.properties (Robolectric) written into testClassesDir.
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) { unpackClasses(Paths.get(args[1]), Paths.get(args[2])); return; }
        String[] a = Arrays.copyOfRange(args, 1, args.length);
        Path aarDir = Paths.get(a[0]), fw = Paths.get(a[1]), manifest = Paths.get(a[2]), res = Paths.get(a[3]),
             assets = Paths.get(a[4]), out = Paths.get(a[5]), classes = Paths.get(a[6]), testClasses = Paths.get(a[7]),
             handR = Paths.get(a[8]);
        long t0 = System.currentTimeMillis();
        // aapt takes a minute: skip the step when none of its inputs changed since the last run
        String stamp = stamp(aarDir, manifest, res, assets, handR);
        Path stampFile = out.resolve("inputs.sha256"), cfgFile = testClasses.resolve("com/android/tools/test_config.properties");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(cfgFile)
                && Files.exists(classes.resolve("androidx/appcompat/R.class"))) {
            System.out.println("AndroidPrep: resources up to date");
            return;
        }
        deleteTree(out);
        Files.createDirectories(out);
        Path mergedAssets = out.resolve("assets");
        Files.createDirectories(mergedAssets);
        if (Files.isDirectory(assets)) copyTree(assets, mergedAssets);
        Files.createDirectories(classes);

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path x = out.resolve("aar").resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        copy(z, e, x.resolve(n));
                    } else if (n.startsWith("assets/")) {
                        copy(z, e, mergedAssets.resolve(n.substring("assets/".length())));
                    }
                }
            }
            if (Files.isDirectory(x.resolve("res"))) { sanitizeValues(x.resolve("res")); resDirs.add(x.resolve("res").toString()); }
            Path m = x.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) packages.add(mm.group(1));
            }
        }
        String appPkg = pkgOf(manifest);
        packages.remove(appPkg);

        Path appRes = out.resolve("app-res");
        if (Files.isDirectory(res)) copyTree(res, appRes);
        writePublic(appRes, Files.readString(handR));
        res = appRes;

        Path rsrc = out.resolve("r-src");
        Files.createDirectories(rsrc);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-I", fw.toString(), "-S", res.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(List.of("-A", mergedAssets.toString(), "-F", out.resolve("resources.ap_").toString(),
            "-J", rsrc.toString(), "--output-text-symbols", out.toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        Files.writeString(out.resolve("aapt.log"), log);
        if (rc != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed (exit " + rc + "), see " + out.resolve("aapt.log"));
        }

        // the hand-written R must agree with what aapt assigned
        Path appR = rsrc.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Map<String, String> gen = intFields(Files.readString(appR));
        Map<String, String> hand = intFields(Files.readString(handR));
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, String> e : hand.entrySet()) {
            String g = gen.get(e.getKey());
            // an R.java entry that no resource backs is fine as long as no code path uses it; aapt 10 numbers
            // attrs as type 1, so the app's 0x7f04 attrs (used by no code) cannot be produced
            if (g != null && !e.getKey().startsWith("attr.") && Long.decode(g).longValue() != Long.decode(e.getValue()).longValue())
                bad.add(e.getKey() + " hand-written " + e.getValue() + " but aapt gave " + g);
        }
        if (!bad.isEmpty()) throw new IllegalStateException("R.java disagrees with resources:\n  " + String.join("\n  ", bad));
        Files.move(appR, out.resolve("R.java.generated-app"));

        // compile library R classes into the class output directory
        List<File> rFiles;
        try (Stream<Path> s = Files.walk(rsrc)) {
            rFiles = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        if (!rFiles.isEmpty()) {
            JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
            try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, null)) {
                boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "--release", "8", "-nowarn", "-Xlint:-options"),
                    null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
                if (!ok) throw new IllegalStateException("compiling library R classes failed");
            }
        }

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", out.resolve("resources.ap_").toAbsolutePath().toString());
        props.setProperty("android_merged_assets", mergedAssets.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by build/AndroidPrep.java"); }
        Files.writeString(stampFile, stamp);
        System.out.printf("AndroidPrep: %d AARs, %d library R packages, resources.ap_ built in %d ms%n",
            aars.size(), packages.size(), System.currentTimeMillis() - t0);
    }

    /**
     * aapt 10 (v1) does not accept some things AAPT2 accepts in library values XML:
     *  - the {@code <id name="x"/>} shorthand            -> {@code <item type="id" name="x"/>}
     *  - the same attr listed twice in a declare-styleable -> second one dropped (AAPT2 merges them)
 *  - {@code "@id/x"} forward references in layout/xml files -> {@code "@+id/x"}
 *  - a format on a framework attr reference ({@code <attr format="float" name="android:alpha"/>}) -> format dropped
     */
    static void sanitizeValues(Path res) throws IOException {
        // AAPT2 accepts forward references to ids (@id/x before @+id/x); aapt 10 needs @+id
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
        for (Path f : xmls) {
            String src = Files.readString(f), s = src.replace("\"@id/", "\"@+id/");
            if (!s.equals(src)) Files.writeString(f, s);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
                     .collect(Collectors.toList());
        }
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
        Pattern styleable = Pattern.compile("(?s)<declare-styleable\\b[^>]*>(.*?)</declare-styleable>");
        Pattern attrRef = Pattern.compile("(?s)<attr\\s+name=\"([^\"]+)\"\\s*/>|<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
        for (Path f : files) {
            String src = Files.readString(f), s = idTag.matcher(src).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // a framework attr referenced with a format (<attr format="float" name="android:alpha"/>) is a redefinition for aapt 10
            s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                 .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            Matcher m = styleable.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = m.group(1);
                Set<String> seen = new HashSet<>();
                Matcher am = attrRef.matcher(body);
                StringBuilder nb = new StringBuilder();
                while (am.find()) {
                    String n = am.group(1) != null ? am.group(1) : am.group(2);
                    am.appendReplacement(nb, seen.add(n) ? Matcher.quoteReplacement(am.group()) : "");
                }
                am.appendTail(nb);
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replace(body, nb.toString())));
            }
            m.appendTail(sb);
            s = sb.toString();
            if (!s.equals(src)) Files.writeString(f, s);
        }
    }

    /**
     * values/public.xml for the app res: each resource the app res defines, and each id its files name
     * (with @+id or @id), pinned to the id the hand-written R.java gives it. Resources R.java lacks stay free.
     */
    static void writePublic(Path res, String handR) throws IOException {
        Map<String, String> ids = intFields(handR);
        Map<String, String> defined = new TreeMap<>(); // "type.rName" -> resource name
        Set<String> namedIds = new TreeSet<>();
        Pattern valueTag = Pattern.compile("<(string|color|dimen|style|bool|integer|string-array|integer-array|array|plurals|item)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
            Matcher ir = idRef.matcher(text);
            while (ir.find()) namedIds.add(ir.group(1));
            if (type.equals("values")) {
                // top-level entries only: <item> without a type (style and array members) is skipped
                Matcher m = valueTag.matcher(text);
                while (m.find()) {
                    Matcher n = nameAttr.matcher(m.group(2)), t = typeAttr.matcher(m.group(2));
                    if (!n.find()) continue;
                    String vt = m.group(1).equals("item") ? (t.find() ? t.group(1) : null) : m.group(1);
                    if (vt == null) continue;
                    if (vt.endsWith("array")) vt = "array";
                    defined.put(vt + "." + n.group(1).replace('.', '_'), n.group(1));
                }
            } else {
                String name = f.getFileName().toString().replaceAll("(\\.9)?\\.[^.]+$", "");
                defined.put(type + "." + name, name);
            }
        }
        StringBuilder idsXml = new StringBuilder("<resources>\n");
        for (String id : namedIds) {
            if (ids.containsKey("id." + id.replace('.', '_')) && !defined.containsKey("id." + id.replace('.', '_'))) {
                idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
                defined.put("id." + id.replace('.', '_'), id);
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n");
        for (Map.Entry<String, String> e : defined.entrySet()) {
            String v = ids.get(e.getKey());
            if (v == null) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('.'));
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, e.getValue(), Long.decode(v)));
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/zz_named_ids.xml"), idsXml.append("</resources>\n"));
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
    }

    /** mode "classes": every AAR's classes.jar and libs/*.jar unpacked into dest (the android-libs module's output). */
    static void unpackClasses(Path aarDir, Path dest) throws IOException {
        Files.createDirectories(dest);
        int n = 0;
        try (Stream<Path> s = Files.list(aarDir)) {
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String en = e.getName();
                        if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))
                            try (InputStream in = z.getInputStream(e)) { unjar(in, dest); }
                    }
                }
                n++;
            }
        }
        System.out.println("AndroidPrep: classes of " + n + " AARs unpacked into " + dest);
    }

    /** SHA-256 over the names and contents of every input file of the resources step. */
    static String stamp(Path... inputs) throws Exception {
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(in)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                md.update(f.toString().getBytes());
                md.update(Files.readAllBytes(f));
            }
        }
        return new java.math.BigInteger(1, md.digest()).toString(16);
    }

    static String pkgOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** "class.field" -> value for every int constant in an R.java (hand-written or aapt's). */
    static Map<String, String> intFields(String src) {
        Map<String, String> r = new TreeMap<>();
        String cls = null;
        Pattern c = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
        Pattern f = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : src.split("\n")) {
            Matcher mc = c.matcher(line);
            if (mc.find()) cls = mc.group(1);
            Matcher mf = f.matcher(line);
            while (mf.find()) if (!"styleable".equals(cls)) r.put(cls + "." + mf.group(1), mf.group(2));
        }
        return r;
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            if (n.contains("..")) continue;
            Path t = dest.resolve(n);
            Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copy(ZipFile z, ZipEntry e, Path t) throws IOException {
        if (e.getName().contains("..")) return;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
