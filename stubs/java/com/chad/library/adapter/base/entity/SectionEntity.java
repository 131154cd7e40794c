// Stand-in replacement for BaseRecyclerViewAdapterHelper 2.x SectionEntity (written from the app's calls).
package com.chad.library.adapter.base.entity;

/** Either a section header (isHeader, header) or an item (t). */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
