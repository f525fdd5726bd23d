/*
 * Base fragment that binds to its host through ParentListener and drives subclass setup from
 * onCreateView: createView builds the layout, PushPrefs is loaded, and only then do initViews and
 * initData run, in that order.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.PushPrefs;
import app.manager.ads.PushDatabase;

/**
 * Base fragment whose host activity must implement ParentListener
 */
public abstract class BaseFragment extends Fragment {

    public ParentListener parentListener;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void initData();

    public PushPrefs preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement ParentListener fail at attach time with a RuntimeException
        // rather than later on a null parentListener.
        if (context instanceof ParentListener) {
            this.parentListener = (ParentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ParentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        preferences = PushPrefs.getInstance(requireActivity());
        PushDatabase.getInstance(requireActivity());
        initViews();
        initData();
        return view;
    }

    public interface ParentListener {

        void navigate(Context context, Class clazz, Bundle bundle, boolean finish, boolean newTask);

        void showToast(Context context, String msg);

    }

}
