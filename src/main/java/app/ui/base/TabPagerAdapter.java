package app.ui.base;

import d.n.b.c0;
import d.n.b.h0;
import d.n.b.m;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends h0 {

    public final List<m> fragments = new ArrayList<>();

    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(c0 fm) {
        super(fm);
    }

    /**
     * The count comes from fragments alone; titles is not read here.
     */
    @Override
    public int c() {
        return fragments.size();
    }

}
