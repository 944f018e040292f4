/*
 * Base for the storage converters, keeping the storage name so a converter can vary its work per
 * storage.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.storage;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;

public abstract class StorageContentsConverter extends ContentsConverter {
    public String storageName;
    public StorageContentsConverter(String storageName) {
        this.storageName = storageName;
    }
}
