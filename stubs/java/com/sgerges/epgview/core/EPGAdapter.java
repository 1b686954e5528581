// Stand-in for the EPG view library com.sgerges:epg-view (not served by any registry here): the
// adapter an EPGView draws from. It holds channels (sections, in map order) with their programmes
// (positions within a section) and tells the views showing it when updateDataWith replaces them.
// Subclasses give the views and the times.
package com.sgerges.epgview.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EPGAdapter<C, P> {

    private final List<C> channels = new ArrayList<>();
    private final List<List<P>> programs = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    public void updateDataWith(LinkedHashMap<C, List<P>> data) {
        channels.clear();
        programs.clear();
        for (Map.Entry<C, List<P>> entry : data.entrySet()) {
            channels.add(entry.getKey());
            programs.add(new ArrayList<>(entry.getValue()));
        }
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public int getSectionCount() {
        return channels.size();
    }

    public int getProgramCount(int section) {
        return programs.get(section).size();
    }

    public C getChannelAt(int section) {
        return channels.get(section);
    }

    protected P getProgramAt(int section, int position) {
        return programs.get(section).get(position);
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    protected abstract View getViewForChannel(C channel, @Nullable View convertView, ViewGroup parent);

    protected abstract View getViewForProgram(P program, @Nullable View convertView, ViewGroup parent);

    protected abstract View getViewForTimeCell(long time, @Nullable View convertView, ViewGroup parent);

    protected abstract View getViewForNowLineHead(@Nullable View convertView, ViewGroup parent);

    public abstract long getViewStartTime();

    public abstract long getViewEndTime();

    public abstract long getStartTimeForProgramAt(int section, int position);

    public abstract long getEndTimeForProgramAt(int section, int position);
}
