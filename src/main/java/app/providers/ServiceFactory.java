/*
 * Builds one object on each call to d(), picking the recipe by the integer id fixed at
 * construction and drawing its inputs from the two wrapped providers. Every branch reads its
 * inputs again on each call, so nothing is cached here. Several branches also read Boolean or
 * Integer settings from AdServiceLocator.instance.storage at call time, so their result depends on
 * that shared store when d() runs, not when the factory is built. The caller must pair each id
 * with providers of the exact types that branch casts to, because a mismatch shows up as a
 * ClassCastException only when d() is called.
 */
package app.providers;

import android.content.Context;

import com.google.android.gms.internal.ads.Aq;
import com.google.android.gms.internal.ads.Bp;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.Ci;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Dj;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.Gi;
import com.google.android.gms.internal.ads.Hi;
import com.google.android.gms.internal.ads.Jg;
import com.google.android.gms.internal.ads.KE;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.Lp;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.OE;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.QE;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.Sf;
import com.google.android.gms.internal.ads.Sg;
import com.google.android.gms.internal.ads.Tg;
import com.google.android.gms.internal.ads.Uf;
import com.google.android.gms.internal.ads.Uh;
import com.google.android.gms.internal.ads.Vg;
import com.google.android.gms.internal.ads.Vh;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.dd;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.s7_2;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads.callbacks.AdServiceLocator;
import app.ads.callbacks.DispatchHolder;
import app.ads.client.ClientConfig;
import app.ads.loader.LoaderContext;
import app.ads.result.ResultCallback;

/** Provider whose {@code $id} selects which object {@link #d()} builds from the two wrapped providers. */
public final class ServiceFactory implements KE {
    /**
     * Selects the branch in d(): ids 0 to 28 have their own cases, and any other value, negative
     * ones included, falls through to the default branch.
     */
    public final int $id;
    /**
     * Branches cast these to different concrete types and read them in different ways, through
     * d(), through a() or through a field, so one provider object cannot serve every id.
     */
    public final OE firstProvider;
    public final OE secondProvider;
    /**
     * The id comes last in the argument list, and nothing is checked here, so a wrong id or
     * provider pairing fails only later, inside d().
     */
    public ServiceFactory(OE oe, OE oe2, int i) {
        $id = i;
        firstProvider = oe;
        secondProvider = oe2;
    }

    @Override
    public final Object d() {
        Set emptySet;
        switch ($id) {
            case 0: {
                // Here the first provider is read through a() on its Oe type rather than through
                // d(), unlike most branches.
                Context context = ((Oe) firstProvider).a();
                wl wlValue = (wl) secondProvider.d();
                // The value taken from gd.a is handed to sv.v before it is used; every branch that
                // takes gd.a repeats these two steps in the same order.
                fd executor = gd.a;
                sv.v(executor);
                return new ContextExecutorTask(context, wlValue, executor);
            }
            case 1: {
                Context context = (Context) firstProvider.d();
                ClientConfig clientConfig = (ClientConfig) secondProvider.d();
                return new Dc(context, clientConfig);
            }
            case 2: {
                Context context = (Context) firstProvider.d();
                Fc holder = (Fc) secondProvider;
                ResultCallback resultCallback = (ResultCallback) holder.a.d();
                Ec ec = (Ec) holder.b.d();
                return new Mc(context, new DispatchHolder(6, resultCallback, ec));
            }
            case 3: {
                es esValue = ((Jg) firstProvider).a();
                dd ddValue = ((We) secondProvider).d();
                return new Kf(esValue, ddValue);
            }
            case 4: {
                Context context = ((Oe) firstProvider).a();
                y5_2 settings = (y5_2) secondProvider.d();
                return new Sf(context, settings);
            }
            case 5: {
                y5_2 settings = (y5_2) firstProvider.d();
                na naValue = (na) secondProvider.d();
                // The two stored flags are tested in order: d5 wins, then c5, then gd.e is the
                // fallback. For example, d5 false and c5 true give gd.a, and both false give gd.e.
                // Each stored value is cast to Boolean and unboxed, so a missing (null) entry
                // would throw a NullPointerException here.
                fd executor = (((Boolean) AdServiceLocator.instance.storage.get(v7_2.d5)) ? gd.c : ((Boolean) AdServiceLocator.instance.storage.get(v7_2.c5)) ? gd.a : gd.e);
                sv.v(executor);
                // Only field c of the settings object reaches Rf; the settings object itself is
                // not passed on.
                String baseUrl = settings.c;
                return new Rf(baseUrl, naValue, executor);
            }
            case 6: {
                Uf uf = (Uf) firstProvider.d();
                fd executor = gd.a;
                sv.v(executor);
                // A null JSONObject yields the immutable empty set, and any non-null object yields
                // an immutable one-element set holding a new Gi built from uf and the gd.a value.
                if (((JSONObject) secondProvider.d()) == null) {
                    emptySet = Collections.emptySet();
                } else {
                    emptySet = Collections.singleton(new Gi(uf, executor));
                }
                sv.v(emptySet);
                return emptySet;
            }
            // Cases 7, 8 and 9 repeat case 6 exactly, so ids 6 to 9 give equal results from the
            // same providers.
            case 7: {
                Uf uf = (Uf) firstProvider.d();
                fd executor = gd.a;
                sv.v(executor);
                if (((JSONObject) secondProvider.d()) == null) {
                    emptySet = Collections.emptySet();
                } else {
                    emptySet = Collections.singleton(new Gi(uf, executor));
                }
                sv.v(emptySet);
                return emptySet;
            }
            case 8: {
                Uf uf = (Uf) firstProvider.d();
                fd executor = gd.a;
                sv.v(executor);
                if (((JSONObject) secondProvider.d()) == null) {
                    emptySet = Collections.emptySet();
                } else {
                    emptySet = Collections.singleton(new Gi(uf, executor));
                }
                sv.v(emptySet);
                return emptySet;
            }
            case 9: {
                Uf uf = (Uf) firstProvider.d();
                fd executor = gd.a;
                sv.v(executor);
                if (((JSONObject) secondProvider.d()) == null) {
                    emptySet = Collections.emptySet();
                } else {
                    emptySet = Collections.singleton(new Gi(uf, executor));
                }
                sv.v(emptySet);
                return emptySet;
            }
            case 10: {
                Bp provider = ((Dp) firstProvider)
                        .d();
                ScheduledExecutorService executor = (ScheduledExecutorService) secondProvider
                        .d();
                s7_2 flag = v7_2.wb;
                // The stored Integer under key wb is unboxed and widened to long. For example, a
                // stored 30 becomes 30L, and a missing entry throws a NullPointerException on
                // unboxing.
                long longValue = ((Integer) AdServiceLocator.instance.storage.get(flag)).intValue();
                return new Aq(provider, longValue, executor);
            }
            case 11: {
                cq cqValue = (cq) firstProvider;
                cqValue.getClass();
                fd executor = gd.a;
                sv.v(executor);
                // Unlike case 10, the first input to Aq is built here rather than taken from a
                // provider's d(): field a of the cq provider is cast to oh, and its a() result is
                // wrapped in yp with the constant 2.
                os config = ((oh) cqValue.a).a();
                yp ypValue = new yp(config, 2);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) secondProvider
                        .d();
                s7_2 flag = v7_2.Bb;
                long longValue = ((Integer) AdServiceLocator.instance.storage.get(flag)).intValue();
                return new Aq(ypValue, longValue, scheduler);
            }
            case 12: {
                Lp lp = ((uq) firstProvider)
                        .d();
                ScheduledExecutorService executor = (ScheduledExecutorService) secondProvider
                        .d();
                s7_2 flag = v7_2.xb;
                // Same shape as case 10, but the setting is read under key xb instead of wb.
                return new Aq(lp, ((Integer) AdServiceLocator.instance.storage.get(flag)).intValue(), executor);
            }
            case 13: {
                ResultCallback resultCallback = (ResultCallback) firstProvider.d();
                Wc wc = (Wc) secondProvider.d();
                return new Sg(resultCallback, wc);
            }
            case 14: {
                Vg vg = (Vg) firstProvider.d();
                os config = ((oh) secondProvider).a();
                return new Tg(vg, config);
            }
            case 15: {
                Context context = (Context) firstProvider.d();
                Cc cc = (Cc) secondProvider.d();
                return new LoaderContext(context, cc);
            }
            // Ids 16 to 23 share this one body, building a Gi from the di value and the Executor
            // supplied by the second provider.
            case 16: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 17: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 18: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 19: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 20: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 21: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 22: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 23: {
                di diValue = (di) firstProvider.d();
                Executor apply = (Executor) secondProvider.d();
                return new Gi(diValue, apply);
            }
            case 24: {
                Context context = (Context) firstProvider.d();
                es esValue = ((Jg) secondProvider).a();
                return new dh(esValue);
            }
            case 25: {
                Set set = ((QE) firstProvider).d();
                es esValue = ((Jg) secondProvider).a();
                return new Vh(set, esValue);
            }
            case 26: {
                es esValue = ((Jg) firstProvider).a();
                ut utValue = (ut) secondProvider.d();
                return new Li(esValue, utValue);
            }
            case 27: {
                Uh uh = (Uh) firstProvider.d();
                Ci ci = (Ci) secondProvider.d();
                return new Yi(uh, ci);
            }
            case 28: {
                Context context = (Context) firstProvider.d();
                es esValue = ((Jg) secondProvider).a();
                // Hi gets a new empty HashSet on every call, so two results from this branch never
                // share that set.
                HashSet hashSet = new HashSet<>();
                return new Hi(context, hashSet, esValue);
            }
            // Reached for any id outside 0 to 28. The JSONObject is read straight from field P of
            // the nj provider's field a instead of through d(), then handed to sv.v before Dj is
            // built.
            default: {
                es esValue = ((Jg) firstProvider).a();
                JSONObject jsonObject = (JSONObject) ((nj) secondProvider)
                        .a.P;
                sv.v(jsonObject);
                return new Dj(esValue, jsonObject);
            }
        }
    }
}
