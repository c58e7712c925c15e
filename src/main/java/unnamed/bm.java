package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's fragment base over the support library's Fragment, with the short names its fragments
 * call and override.
 */
public class bm extends Fragment {
    /** The view still animating away, and the state to move to when it ends. */
    View b;
    int c;

    /** getContext */
    public Context i() {
        return getContext();
    }

    /** getActivity */
    public HostActivity j() {
        return (HostActivity) getActivity();
    }

    /** getLoaderManager */
    public LoaderManager o() {
        return getLoaderManager();
    }

    /** getFragmentManager */
    public bw j_() {
        return new bw(getFragmentManager());
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public LoaderManager getLoaderManager() {
        return new LoaderManager(super.getLoaderManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        v();
    }

    @Override
    public void onPause() {
        w();
        super.onPause();
    }

    /** Called when the fragment resumes. */
    public void v() {
    }

    /** Called when the fragment pauses. */
    public void w() {
    }
}
