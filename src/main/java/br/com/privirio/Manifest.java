package br.com.privirio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Value is qualified by the app package, matching this class's package.
         */
        public static final String C2D_MESSAGE = "br.com.privirio.permission.C2D_MESSAGE";
    }
}
