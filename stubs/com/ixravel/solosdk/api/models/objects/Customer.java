/*
 * Stand-in for the solosdk SDK's customer (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class Customer {
    private String id;
    private Attributes attributes;

    public String getId() {
        return id;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
