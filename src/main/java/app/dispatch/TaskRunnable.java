/*
 * Bundles many unrelated actions into one Runnable type. Each constructor fixes an integer kind
 * and stores its two inputs in subject and argument. run() switches on kind, casts those two
 * fields back to the types that constructor took, and performs the matching action. The fields are
 * final, so a task carries no mutable state of its own; any locking happens on objects passed in.
 * toString() gives a custom description only for kind 15.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import c6.bm_2;
import c6.cs;
import c6.d6_2;
import c6.db1;
import c6.fd_2;
import c6.fy;
import c6.h90;
import c6.j80;
import c6.k11;
import c6.ks;
import c6.l01;
import c6.la0;
import c6.o9_2;
import c6.pf0;
import c6.ps;
import c6.q7_2;
import c6.rr;
import c6.rt;
import c6.s70;
import c6.td0;
import c6.tp_2;
import c6.xr;
import c6.y31;
import c6.y80;
import c6.yz0;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.fo_2;
import com.google.android.gms.internal.ads.pc_2;
import com.google.android.gms.internal.ads.qc_2;
import com.google.android.gms.internal.ads.so_2;
import com.google.android.gms.internal.ads.sp_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.vp_2;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.zi_2;
import com.google.android.gms.internal.ads.zzbye;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import t6.a5_2;
import t6.n4_2;
import t6.q5_2;
import t6.v5_2;
import t6.z3_2;

/** Runnable that performs one of several small tasks, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). The constructors set distinct values from 0 to 22, skipping 1,
     * and value 22 reaches the default branch.
     */
    public final int kind;
    /**
     * Which constructor parameter lands here differs by constructor, so run() must cast each kind
     * with that constructor's layout. Swapping a constructor's assignments would make run() throw
     * ClassCastException.
     */
    public final Object subject;
    public final Object argument;

    /**
     * Kind 22 has no case label, so run() handles it through the default branch, which calls
     * deliverResult().
     */
    public TaskRunnable(a7.q_2 owner, a7.i_2 result) {
        kind = 22;
        subject = owner;
        argument = result;
    }

    /**
     * Unlike kind 2 or 22, this constructor stores its first parameter in argument and its second
     * in subject. Case 7 casts them in that order.
     */
    public TaskRunnable(tp_2 tracker, Bitmap bitmap) {
        kind = 7;
        this.argument = tracker;
        this.subject = bitmap;
    }

    public TaskRunnable(rr owner, q7_2 value) {
        kind = 2;
        subject = owner;
        argument = value;
    }

    public TaskRunnable(ks events, Map params) {
        kind = 9;
        this.argument = events;
        this.subject = params;
    }

    public TaskRunnable(ps adapter, String message) {
        kind = 8;
        this.argument = adapter;
        this.subject = message;
    }

    public TaskRunnable(fy view, JSONObject payload) {
        kind = 10;
        this.argument = view;
        this.subject = payload;
    }

    public TaskRunnable(j80 loader, h90 result) {
        kind = 12;
        this.argument = loader;
        this.subject = result;
    }

    public TaskRunnable(y80 loader, ViewGroup container) {
        kind = 13;
        this.argument = loader;
        this.subject = container;
    }

    public TaskRunnable(td0 owner, pc_2 request) {
        kind = 14;
        this.argument = owner;
        this.subject = request;
    }

    public TaskRunnable(k11 owner, q7_2 value) {
        kind = 4;
        subject = owner;
        argument = value;
    }

    public TaskRunnable(com.google.android.gms.ads.internal.util.i_2 holder, Context context) {
        kind = 0;
        subject = holder;
        argument = context;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.t0_2 source, fd_2 event) {
        kind = 16;
        this.argument = source;
        this.subject = event;
    }

    public TaskRunnable(z1_2 loader, IOException error) {
        kind = 3;
        subject = loader;
        argument = error;
    }

    public TaskRunnable(x8_2 client, String url) {
        kind = 5;
        this.argument = client;
        this.subject = url;
    }

    public TaskRunnable(zzbye overlay, AdOverlayInfoParcel parcel) {
        kind = 6;
        subject = overlay;
        argument = parcel;
    }

    public TaskRunnable(e6.g_2 store, a7.j_2 task) {
        kind = 17;
        this.argument = store;
        this.subject = task;
    }

    public TaskRunnable(Future future, yz0 callback) {
        kind = 15;
        this.argument = future;
        this.subject = callback;
    }

    public TaskRunnable(n1.a_2 dispatcher, fd_2 event) {
        kind = 11;
        this.argument = dispatcher;
        this.subject = event;
    }

    public TaskRunnable(z3_2 service, v5_2 value) {
        kind = 18;
        subject = service;
        argument = value;
    }

    public TaskRunnable(n4_2 recorder, Bundle bundle) {
        kind = 19;
        subject = recorder;
        argument = bundle;
    }

    public TaskRunnable(n4_2 recorder, Boolean enabled) {
        kind = 20;
        subject = recorder;
        argument = enabled;
    }

    public TaskRunnable(a5_2 connection, ComponentName name) {
        kind = 21;
        subject = connection;
        argument = name;
    }

    /**
     * Reads owner.d under the lock on owner.c, so the listener cannot change between the null
     * check and the call. With no listener set, the result from argument.l() is never fetched.
     */
    private final void deliverResult() {
        synchronized (((a7.q_2) subject).c) {
            a7.f_2 listener = (a7.f_2) ((a7.q_2) subject).d;
            if (listener != null) {
                listener.c(((a7.i_2) argument).l());
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 15 builds a custom description: a pf0 seeded with the simple class name and
        // 13. A new s70(17) holding the callback is chained onto it. Every other kind falls back
        // to Object.toString().
        switch (kind) {
        case 15: {
            final pf0 name = new pf0(TaskRunnable.class.getSimpleName(), 13);
            final yz0 future = (yz0)subject;
            // The new entry is linked from the current tail's c field and then becomes the tail
            // itself, before the callback is stored in its b field.
            s70 entry = (((s70)name.d).c = new s70(17));
            name.d = entry;
            entry.b = future;
            return name.toString();
        }
        default:
            return super.toString();
        }
    }

	@Override
    public void run() {
        switch (kind) {
        case 0:
            // Holds the lock on holder.d for the whole step, because notifyAll() below must run
            // while owning that monitor or Java throws IllegalMonitorStateException.
            synchronized (((com.google.android.gms.ads.internal.util.i_2) subject).d) {
                com.google.android.gms.ads.internal.util.i_2 holder = (com.google.android.gms.ads.internal.util.i_2) subject;
                Context context = (Context) argument;
                String userAgentString;
                try {
                    // Creating a WebView can fail, so any Throwable switches to the fallback
                    // string from i_2.K(). Either way holder.e receives a value before waiters are
                    // woken.
                    userAgentString = new WebView(context).getSettings().getUserAgentString();
                } catch (Throwable e) {
                    userAgentString = com.google.android.gms.ads.internal.util.i_2.K();
                }
                holder.e = userAgentString;
                ((com.google.android.gms.ads.internal.util.i_2) subject).d.notifyAll();
            }
            return;
        case 2:
            break;
        case 3: {
            // Routes a load failure to the player's listener, choosing between two event names. If
            // player.h.k is true the error goes to c("onLoadException"); otherwise it goes to
            // f("onLoadError"). With no listener, nothing is reported.
            o9_2 owner = ((z1_2) subject).e;
            IOException error = (IOException) argument;
            vc_2 player = (vc_2) owner;
            cs listener = player.m;
            if (listener != null) {
                if (player.h.k) {
                    listener.c("onLoadException", error);
                    break;
                }
                listener.f("onLoadError", error);
            }
            break;
        }
        case 4:
            synchronized ((q7_2) argument) {}
            return;
        case 5:
            ((x8_2)argument).a.loadUrl(((String)subject));
            return;
        case 6: {
            s1.a0_2 overlays = y4.p_2.B.b;
            // The static a0_2.k receives the overlay's a field, the parcel and true. The local
            // read of the shared B.b value is not used by that call.
            s1.a0_2.k(((zzbye) subject).a, (AdOverlayInfoParcel) argument, true);
            return;
        }
        case 7: {
            tp_2 tracker = (tp_2) argument;
            Bitmap bitmap = (Bitmap) subject;
            Objects.requireNonNull(tracker);
            fo_2 initialBytes = fo_2.b;
            y31 stream = new y31(128);
            // PNG is lossless, so Android ignores the quality value 0 here. The whole bitmap is
            // written into the stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            // Store the PNG bytes as a new image entry on the tracker's builder.
            synchronized (tracker.h) {
                so_2 target = tracker.a;
                so_2 builder = sp_2.v();
                fo_2 bytes = stream.a();
                // The same check precedes every write: if the builder's c flag is set, h() runs
                // and the flag is cleared before the builder's b object is mutated. The target
                // builder gets the same treatment before the image is added.
                if (builder.c) {
                    builder.h();
                    builder.c = false;
                }
                sp_2.y((sp_2) builder.b, bytes);
                if (builder.c) {
                    builder.h();
                    builder.c = false;
                }
                sp_2.x((sp_2) builder.b);
                if (builder.c) {
                    builder.h();
                    builder.c = false;
                }
                sp_2.z((sp_2) builder.b);
                // The finished image is built outside the target but attached to tracker.a while
                // tracker.h is still held, so concurrent tasks on the same tracker append one at a
                // time.
                sp_2 image = (sp_2) builder.j();
                if (target.c) {
                    target.h();
                    target.c = false;
                }
                vp_2.G((vp_2) target.b, image);
            }
            return;
        }
        case 8: {
            // A missing listener silently drops the message. Otherwise the string is reported with
            // the fixed prefix "ExoPlayerAdapter error".
            xr listener = ((ps)argument).f;
            if (listener != null) {
                ((qc_2) listener).h("ExoPlayerAdapter error", ((String)subject));
            }
            return;
        }
        case 9: {
            bm_2 events = (ks) argument;
            Map params = (Map) subject;
            int ignored = rt.O;
            events.i("onGcacheInfoEvent", params);
            return;
        }
        case 10:
            ((fy)argument).a.k("AFMA_updateActiveView", ((JSONObject)subject));
            return;
        case 11: {
            n1.a_2 dispatcher = (n1.a_2) argument;
            fd_2 event = (fd_2) subject;
            // Fails fast with NullPointerException on a missing dispatcher before the event is
            // handed to the la0 listener held in dispatcher.c.
            Objects.requireNonNull(dispatcher);
            synchronized (event) {}
            la0 listener = (la0) dispatcher.c;
            int ignored = d6_2.a;
            listener.i(event);
            return;
        }
        case 12:
            ((j80)argument).f(((h90)subject));
            return;
        case 13: {
            y80 loader = (y80) argument;
            boolean hasContainer = false;
            if (((ViewGroup)subject) != null) {
                hasContainer = true;
            }
            // Nothing is reported unless loader.d.h() is non-null. Status 1 or 2 is reported once
            // as its digit string, status 6 is reported twice ("2" then "1"), and any other status
            // is ignored. The flag is true only when a container was given.
            if (loader.d.h() != null) {
                if (loader.d.t() == 2 || loader.d.t() == 1) {
                    loader.a.c0(loader.b.f, String.valueOf(loader.d.t()), hasContainer);
                }
                else if (loader.d.t() == 6) {
                    loader.a.c0(loader.b.f, "2", hasContainer);
                    loader.a.c0(loader.b.f, "1", hasContainer);
                }
            }
            return;
        }
        case 14:
            ((td0)argument).i.execute(new DeferredTask((td0)argument, (pc_2)subject));
            return;
        case 15: {
            // An l01 future can expose its failure through b() without being waited on. A non-null
            // result is passed straight to zza() and the value is never read.
            if (((Future)argument) instanceof l01) {
                final Throwable failure = ((l01)((Future)argument)).b();
                if (failure != null) {
                    ((yz0)subject).zza(failure);
                    return;
                }
            }
            Object value;
            try {
                value = zi_2.x((Future)argument);
            }
            catch (ExecutionException ex) {
                ((yz0)subject).zza(ex.getCause());
                return;
            }
            catch (RuntimeException ex) {
                ((yz0)subject).zza(ex);
                return;
            }
            catch (Error ex) {
                ((yz0)subject).zza(ex);
                return;
            }
            ((yz0)subject).g(value);
            return;
        }
        case 16: {
            com.google.android.gms.internal.ads.t0_2 source = (com.google.android.gms.internal.ads.t0_2) argument;
            fd_2 event = (fd_2) subject;
            db1 listener = (db1) source.c;
            int ignored = d6_2.a;
            listener.e0(event);
            return;
        }
        case 17: {
            final e6.g_2 store = (e6.g_2)argument;
            final a7.j_2 task = (a7.j_2)subject;
            // Reuses the stored ID only while it exists and the current time is at or before
            // store.b(). For example, with expiry 1000 and now 1000 it is kept, but at 1001 a new
            // one is made. A missing ID always leads to a new one.
            String appSetId = e6.g_2.c(store.a).getString("app_set_id", null);
            final long expiry = store.b();
            if (appSetId != null && System.currentTimeMillis() <= expiry) {
                try {
                    // Even on the reuse path, a failure thrown by d() goes to the task's failure
                    // handler and no ID is returned.
                    e6.g_2.d(store.a);
                }
                catch (e6.f_2 failure) {
                    task.a.s(failure);
                    return;
                }
            }
            else {
                // A fresh random UUID is committed synchronously. If commit() returns false, the
                // failure is logged with the package name and thrown as f_2, so the task fails
                // instead of returning an unsaved ID.
                appSetId = UUID.randomUUID().toString();
                try {
                    final Context context = store.a;
                    if (!e6.g_2.c(context).edit().putString("app_set_id", appSetId).commit()) {
                        final String value = String.valueOf(context.getPackageName());
                        Log.e("AppSet", (value.length() != 0) ? "Failed to store app set ID generated for App ".concat(value) : new String("Failed to store app set ID generated for App "));
                        throw new e6.f_2("Failed to store the app set ID.");
                    }
                    e6.g_2.d(context);
                    final Context creationContext = store.a;
                    final SharedPreferences preferences = e6.g_2.c(creationContext);
                    // The creation time is written only after the ID itself was committed and d()
                    // ran. A failed write here fails the task the same way, even though the ID is
                    // already stored.
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                        final String value = String.valueOf(creationContext.getPackageName());
                        Log.e("AppSet", (value.length() != 0) ? "Failed to store app set ID creation time for App ".concat(value) : new String("Failed to store app set ID creation time for App "));
                        throw new e6.f_2("Failed to store the app set ID creation time.");
                    }
                }
                catch (e6.f_2 failure) {
                    task.a.s(failure);
                    return;
                }
            }
            // Both the reused path and the new path end here, handing the ID with the value 1 to
            // the task's success method t().
            final j5.b_2 info = new j5.b_2(appSetId, 1);
            task.a.t(info);
            return;
        }
        case 18:
            ((z3_2)subject).a.d();
            ((z3_2)subject).a.n((v5_2)argument);
            return;
        case 19: {
            final n4_2 recorder = (n4_2)subject;
            final Bundle bundle = (Bundle)argument;
            // f() and g() run on the recorder before the bundle is read. Null bundle, null value,
            // and name and origin as checked by g_2.e are rejected with exceptions, before the
            // measurement check.
            recorder.f();
            recorder.g();
            Objects.requireNonNull(bundle, "null reference");
            final String name = bundle.getString("name");
            final String origin = bundle.getString("origin");
            com.google.android.gms.common.internal.g_2.e(name);
            com.google.android.gms.common.internal.g_2.e(origin);
            Objects.requireNonNull(bundle.get("value"), "null reference");
            // When recorder.a.e() is false, only a log line is written and no property is stored.
            if (!recorder.a.e()) {
                recorder.a.W().n.a("Conditional property not set since app measurement is disabled");
                return;
            }
            // Bundle.getLong returns 0 for a missing key, so absent timestamps, timeouts or
            // time-to-live become 0 instead of failing.
            final q5_2 property = new q5_2(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
            final t6.r_2 triggeredEvent;
            final t6.r_2 timedOutEvent;
            final t6.r_2 expiredEvent;
            try {
                // All three events are built before anything is stored. If any s0 call throws
                // IllegalArgumentException, the whole property is dropped without a log line.
                triggeredEvent = recorder.a.y().s0(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                timedOutEvent = recorder.a.y().s0(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                expiredEvent = recorder.a.y().s0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
            }
            catch (IllegalArgumentException ex) {
                return;
            }
            // The conditional property combines the app ID, origin, property, creation time,
            // trigger event name, timeout, time-to-live and the three events. Its flag is false,
            // and it is passed to recorder.a.w().k().
            final t6.b_2 conditional = new t6.b_2(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
            recorder.a.w().k(conditional);
            return;
        }
        case 20:
            ((n4_2)subject).B((Boolean)argument, true);
            return;
        case 21:
            com.google.android.gms.measurement.internal.r_2.t(((a5_2)subject).c, (ComponentName)argument);
            return;
        default:
            // Reached only by kind 22 among the constructors, which store an a7.q_2 owner and an
            // a7.i_2 result.
            deliverResult();
            return;
        }
    }
}
