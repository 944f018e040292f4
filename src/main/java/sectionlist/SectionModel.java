/*
 * Builds a flat list of header and value rows for one level of sections, using hash sets to drop
 * repeated headers and children.
 */
package sectionlist;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

// 目前只支持一个等级的目录
public abstract class SectionModel<H, C> {

    public final List<SectionItem> items = new ArrayList<>();
    public final HashSet<C> childKeys = new HashSet();
    public final HashSet<H> headerKeys = new HashSet();
    public int currentHeaderIndex;

    /**
     * A child that was already added is skipped entirely. A new header is appended first, with its
     * own index as its id, and each child takes the latest header index, so addChild(A,x),
     * addChild(B,y), addChild(A,z) give ids 0, 0, 2, 2, 2.
     */
    public final void addChild(H header, C child) {

        if (this.childKeys.contains(child)) {
            return;
        }

        this.childKeys.add(child);

        if (!this.headerKeys.contains(header)) {
            this.headerKeys.add(header);
            int headerIndex = this.items.size();
            int startIndex = headerIndex >= 0 ? headerIndex : 0;
            this.currentHeaderIndex = startIndex;
            this.items.add(new SectionItem.HeaderItem(startIndex, header));
        }

        this.items.add(new SectionItem.ValueItem(this.currentHeaderIndex, child));
    }

    public final void clear() {
        this.items.clear();
        this.childKeys.clear();
        this.headerKeys.clear();
        this.currentHeaderIndex = 0;
    }

}
