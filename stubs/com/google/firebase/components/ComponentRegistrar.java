// Stand-in for Firebase's component registrar (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): the components it offers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
