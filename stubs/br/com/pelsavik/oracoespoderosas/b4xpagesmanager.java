// Replaces the B4XPages library's pages manager (B4A compiles it into the app's package): page list, stack and lifecycle events.
package br.com.pelsavik.oracoespoderosas;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps pages by lower-cased id and a stack whose top page's root view is the one attached to the
 * activity container. Showing a page creates its root on first use (raising B4XPage_Created),
 * raises Disappear on the old top and detaches it, then moves the page to the top and raises
 * Appear. Closing the top page does the reverse and finishes the activity when the stack empties.
 * Each _initialize replaces the static current instance; after an activity recreation, the new
 * instance takes over the old pages and stack and reattaches the top root. Activity pause, resume,
 * permission and Back key calls are forwarded as page events; Back closes the top page unless
 * B4XPage_CloseRequest returns or resolves to false.
 */
public class b4xpagesmanager {
    static b4xpagesmanager current;
    /** LogEvents: logs each page event raised. */
    public boolean _logevents = false;
    /** TransitionAnimationDuration in ms (pages are switched without animation here). */
    public int _transitionanimationduration = 0;
    BA ba;
    ViewGroup container;
    LinkedHashMap<String, Page> pages = new LinkedHashMap<>();
    ArrayList<Page> stack = new ArrayList<>();
    Page main;
    boolean inBackground;

    static final class Page {
        final String id;
        final Object obj;
        BALayout root;

        Page(String id, Object obj) {
            this.id = id;
            this.obj = obj;
        }
    }

    /** Called by main's Activity_Create with main's activity; creates and shows b4xmainpage the first time. */
    public String _initialize(BA ba, Object activity) throws Exception {
        this.ba = ba;
        Object a = activity instanceof ObjectWrapper ? ((ObjectWrapper<?>) activity).getObject() : activity;
        container = a instanceof ViewGroup ? (ViewGroup) a
                : (ViewGroup) ((ViewGroup) ba.getActivity().findViewById(android.R.id.content));
        container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> v.post(this::fitRoots));
        b4xpagesmanager old = current;
        current = this;
        if (old != null && old.main != null) { // activity recreated: keep the pages, move the top root
            pages = old.pages;
            stack = old.stack;
            main = old.main;
            _logevents = old._logevents;
            _transitionanimationduration = old._transitionanimationduration;
            Page top = top();
            if (top != null) attach(top);
            return "";
        }
        b4xmainpage mp = new b4xmainpage();
        mp._initialize(ba);
        main = addPage("MainPage", mp);
        showPage("MainPage");
        return "";
    }

    Page addPage(String id, Object page) {
        Page p = new Page(id, page);
        pages.put(id.toLowerCase(), p);
        return p;
    }

    Page find(Object page) {
        for (Page p : pages.values()) if (p.obj == page) return p;
        return null;
    }

    Page top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    Object raise(Page p, String event, Object... args) {
        if (_logevents) BA.LogInfo("*** " + p.id + ": " + event);
        BA pba = ((B4AClass) p.obj).getBA();
        return pba == null ? null : pba.raiseEvent(p.obj, event, args);
    }

    int[] size() {
        int w = container.getWidth(), h = container.getHeight();
        if (w <= 0 || h <= 0) {
            android.util.DisplayMetrics dm = container.getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        return new int[]{w, h};
    }

    void fitRoots() {
        if (container.getWidth() <= 0 || container.getHeight() <= 0) return;
        for (Page p : pages.values()) {
            if (p.root == null) continue;
            ViewGroup.LayoutParams lp = p.root.getLayoutParams();
            if (lp.width != container.getWidth() || lp.height != container.getHeight()) {
                lp.width = container.getWidth();
                lp.height = container.getHeight();
                p.root.setLayoutParams(lp);
            }
        }
    }

    void create(Page p) {
        if (p.root != null) return;
        int[] wh = size();
        p.root = new BALayout(container.getContext());
        p.root.setLayoutParams(new BALayout.LayoutParams(0, 0, wh[0], wh[1]));
        raise(p, "b4xpage_created", AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.root));
    }

    void attach(Page p) {
        if (p.root.getParent() == container) return;
        if (p.root.getParent() != null) ((ViewGroup) p.root.getParent()).removeView(p.root);
        ViewGroup.LayoutParams lp = p.root.getLayoutParams();
        if (!(container instanceof BALayout))
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(p.root, lp);
        p.root.setVisibility(View.VISIBLE);
    }

    void detach(Page p) {
        if (p.root != null && p.root.getParent() != null) ((ViewGroup) p.root.getParent()).removeView(p.root);
    }

    Page get(String id) {
        Page p = pages.get(id.toLowerCase());
        if (p == null) BA.LogError("B4XPages: page not found: " + id);
        return p;
    }

    void showPage(String id) {
        Page p = get(id);
        if (p == null) return;
        create(p);
        Page top = top();
        if (top == p) return;
        if (top != null) {
            raise(top, "b4xpage_disappear");
            detach(top);
        }
        stack.remove(p);
        stack.add(p);
        attach(p);
        raise(p, "b4xpage_appear");
    }

    void showPageAndRemovePrevious(String id) {
        showPage(id);
        Page p = pages.get(id.toLowerCase());
        if (p == null) return;
        stack.clear();
        stack.add(p);
    }

    void closePage(Object page) {
        Page p = find(page);
        if (p == null || !stack.contains(p)) return;
        if (top() != p) {
            stack.remove(p);
            return;
        }
        raise(p, "b4xpage_disappear");
        detach(p);
        stack.remove(p);
        Page next = top();
        if (next == null) {
            Activity a = ba.getActivity();
            if (a != null) a.finish();
            return;
        }
        attach(next);
        raise(next, "b4xpage_appear");
    }

    /** main's Activity_Resume. */
    public String _activity_resume() {
        if (inBackground) for (Page p : new ArrayList<>(pages.values())) if (p.root != null) raise(p, "b4xpage_foreground");
        inBackground = false;
        return "";
    }

    /** main's Activity_Pause. */
    public String _activity_pause(boolean userClosed) {
        inBackground = true;
        for (Page p : new ArrayList<>(pages.values())) if (p.root != null) raise(p, "b4xpage_background");
        return "";
    }

    /** main's Activity_PermissionResult: goes to the top page. */
    public String _activity_permissionresult(String permission, boolean result) {
        Page p = top();
        if (p != null) raise(p, "b4xpage_permissionresult", permission, result);
        return "";
    }

    /** main's Activity_KeyPress: Back asks the top page (B4XPage_CloseRequest) and closes it when allowed. */
    public boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        final Page p = top();
        if (p == null) return false;
        Object r = raise(p, "b4xpage_closerequest");
        if (r instanceof Common.ResumableSubWrapper) {
            BA.ResumableSub waiter = new BA.ResumableSub() {
                @Override
                public void resume(BA b, Object[] res) {
                    boolean ok = res == null || res.length == 0 || res[0] == null || BA.ObjectToBoolean(res[0]);
                    if (ok && top() == p) closePage(p.obj);
                }
            };
            Common.WaitFor("complete", ba, waiter, r);
        } else if (!(r instanceof Boolean) || (Boolean) r) {
            closePage(p.obj);
        }
        return true;
    }
}
