// Stand-in for Firebase's component registrar (unserved Firebase components): the components it offers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
