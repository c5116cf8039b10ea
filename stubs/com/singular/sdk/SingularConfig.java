// Stand-in for the Singular SDK (not rebuilt): the start-up settings, of which nothing is kept.
package com.singular.sdk;

public final class SingularConfig {
    public SingularConfig(String apiKey, String secret) {
    }
}
