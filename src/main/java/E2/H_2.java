/*
 * A contract that converts one F_2 resource into another, given a v2.n_2 value.
 */
package E2;

import app.navigation.F_2;

/**
 * Obfuscated name of Glide's ResourceTranscoder: h(resource, options) converts a decoded resource.
 */
public interface H_2 {
    F_2 h(F_2 resource, v2.n_2 options);
}
