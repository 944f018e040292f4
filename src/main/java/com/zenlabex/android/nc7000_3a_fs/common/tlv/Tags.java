/*
 * Collects parsed TLV tags keyed by tag id. The first tag of each id is kept in the map, and later
 * tags with that id are chained onto its siblings list. Parsers fill the collection through add
 * and addAll, and getTags exposes it. The static helpers turn extension tags into Exts objects by
 * parsing each extension tag's value again as nested TLV and matching on extension id.
 */
package com.zenlabex.android.nc7000_3a_fs.common.tlv;

import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import app.fenvotia.Exts;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * tag collection class
 */
public class Tags {
    /** tag collection */
    private final Map<Integer, Tag> tags = new HashMap<Integer, Tag>();

    public Tags() {

    }

    /**
     * build FIDO Extensions object from extension tags
     * @param t Tag containing extension
     * @param unrecognizedFails unrecognizedFails value
     * @return FIDO Extensions object
     */
    public static Exts buildExtension(Tag t, boolean unrecognizedFails) throws Exception {
        Exts exts = null;
        if (t == null) {
            return null;
        }
        // The raw value is encoded to Base64 URL-safe text only to fit parse's string input, and
        // the nested tags are then looked up by extension id and data tag.
        Map<Integer, Tag> extTags = new TlvDeregisterParser()
                .parse(Base64.encodeBase64URLSafeNoPaddingString(t.value))
                .getTags();
        Tag tag = extTags.get(TagsEnum.TAG_EXTENSION_ID.id);
        Tag tag2 = extTags.get(TagsEnum.TAG_EXTENSION_DATA.id);
        // Both the id and the data tag must be present. If either is missing the result is null,
        // so callers never get a partly filled Exts.
        if (tag != null && tag2 != null) {
            exts = new Exts();
            exts.id = new String(tag.value, Charset.forName("UTF-8"));
            exts.data = new String(tag2.value, Charset.forName("UTF-8"));
            exts.failIfUnknown = unrecognizedFails;
        }
        return exts;
    }

    /**
     * Find FIDO Extension Object with a specific extension id
     * @param tags parsed tags
     * @param extId extension id to search
     * @return List of Extension Objects
     */
    public static List<Exts> findExts(Map<Integer, Tag> tags, String extId) {
        List<Exts> exts = new ArrayList<Exts>();
        if (tags == null) {
            return exts;
        }

        // Critical extensions are gathered before non-critical ones, so when both are present,
        // matches from critical extensions come first in the result.
        ArrayList<Tag> extensionTags = new ArrayList<>();
        if (tags.get(TagsEnum.TAG_EXTENSION.id) != null) {
            extensionTags.add(tags.get(TagsEnum.TAG_EXTENSION.id));
        }
        if (tags.get(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id) != null) {
            extensionTags
                    .add(tags.get(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id));
        }

        for (Tag tag : extensionTags) {
            if (tag == null) {
                continue;
            }
            try {
                // failIfUnknown is true only for a critical extension. Siblings share the head
                // tag's id, so they take the same flag.
                Exts ext = buildExtension(tag, tag.id == TagsEnum.TAG_EXTENSION.id);
                if (ext != null && ext.id.equals(extId)) {
                    exts.add(ext);
                }
                // Repeated extension tags with the same id were chained here by add, so each one
                // is checked too. For example, two critical extensions with the searched id give
                // two entries.
                for (Tag siblingTag : tag.siblings) {
                    Exts ext2 = buildExtension(siblingTag, tag.id == TagsEnum.TAG_EXTENSION.id);
                    if (ext2 != null && ext2.id.equals(extId)) {
                        exts.add(ext2);
                    }
                }
            } catch (Exception e) {
                // A failure in any extension ends the whole search as an unchecked exception, so
                // no partial list is returned.
                throw new IllegalArgumentException("Malformed extension TLV", e);
            }
        }
        return exts;
    }

    /**
     * add a tag
     * @param tag tag
     */
    public void add(Tag tag) {
        if (tag == null) {
            return;
        }
        Integer key = Integer.valueOf(tag.id);
        Tag elm = tags.get(key);
        // The earliest tag of an id stays the map entry and lookups by id return it. Later tags
        // are appended to its siblings.
        if (elm == null) {
            tags.put(tag.id, tag);
        } else {
            elm.siblings.add(tag);
        }
    }

    /**
     * add all tags in tagCollection
     * @param tagCollection tag collection to add
     */
    public void addAll(Tags tagCollection) {
        if (tagCollection == null) {
            return;
        }
        ArrayList<Integer> keySet = new ArrayList<>(tagCollection.tags.keySet());
        ArrayList<Tag> values = new ArrayList<>(tagCollection.tags.values());
        // Keys and tags are walked in parallel by index. An incoming tag is appended as a single
        // sibling and carries its own siblings list with it.
        for (int i = 0; i < keySet.size() && i < values.size(); i++) {
            if (keySet.get(i) != null && values.get(i) != null) {
                Tag elm = tags.get(keySet.get(i));
                if (elm == null) {
                    tags.put(keySet.get(i), values.get(i));
                } else {
                    elm.siblings.add(values.get(i));
                }
            }
        }
    }

    /**
     * get tag collections
     * @return tag collection
     */
    public Map<Integer, Tag> getTags() {
        // Returns the map itself rather than a copy, so changes made by callers change this
        // collection.
        return this.tags;
    }

    @Override
    public String toString() {
        StringBuffer tmpTags = new StringBuffer();
        for (Map.Entry<Integer, Tag> tag : this.tags.entrySet()) {
            tmpTags.append(", ");
            tmpTags.append(tag.getValue().toString());
        }
        // Each entry was prefixed with ", ", and substring(1) drops only the first comma, so two
        // tags A and B give "{ A, B}". An empty map gives "{}".
        tmpTags = tmpTags.length() > 0 ? new StringBuffer("{")
                .append(tmpTags.substring(1)).append(
                        "}") : new StringBuffer("{}");
        return tmpTags.toString();
    }
}
