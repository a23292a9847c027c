package app.measurement;

import K0.e_2;
import K0.f_2;
import K0.g_2;

import L7.j_2;

import Q7.h_2;

import U7.G_2;
import U7.O_2;

import android.net.Uri;
import android.view.InputEvent;

public final class MeasurementManager {

    public final e_2 manager;

    public MeasurementManager(e_2 measurementImpl) {
        this.manager = measurementImpl;
    }

    public m4.a_2 deleteRegistrations(K0.a_2 deletionRequest) {
        j_2.e(deletionRequest, "deletionRequest");
        throw null;
    }

    /**
     * Starts a_2 on a scope built from O_2.a and returns the result wrapped by h_2.c.
     * registerSource and registerTrigger below follow the same pattern.
     */
    public m4.a_2 getMeasurementApiStatus() {
        return h_2.c(G_2.f(G_2.b(O_2.a), null, new a_2(this, null), 3));
    }

    public m4.a_2 registerSource(Uri uri, InputEvent inputEvent) {
        // The label given to the null check is "attributionSource", not the parameter name.
        j_2.e(uri, "attributionSource");
        return h_2.c(G_2.f(G_2.b(O_2.a), null, new b_2(this, uri, inputEvent, null), 3));
    }

    public m4.a_2 registerTrigger(Uri uri) {
        j_2.e(uri, "trigger");
        return h_2.c(G_2.f(G_2.b(O_2.a), null, new c_2(this, uri, null), 3));
    }

    public m4.a_2 registerWebSource(f_2 request) {
        j_2.e(request, "request");
        throw null;
    }

    public m4.a_2 registerWebTrigger(g_2 request) {
        j_2.e(request, "request");
        throw null;
    }
}
