package app.home;

import android.content.Context;

import d.n.b.c0;

import app.ui.base.MvpPresenter;

public class HomePresenter extends MvpPresenter<HomeView> {

    /**
     * Holds the subscriptions that the feed and post callbacks register.
     */
    public f.a.j.a disposables;

    public HomePresenter(Context context, c0 fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }


}
