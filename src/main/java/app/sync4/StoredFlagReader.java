package app.sync4;

import android.content.SharedPreferences;

import app.config2.ApiCallHolder;

public final class StoredFlagReader {
    public final ApiCallHolder store;

    public StoredFlagReader(ApiCallHolder keyValueRepository) {
        this.store = keyValueRepository;
    }

    public Boolean getStoredBoolean() {
        ApiCallHolder keyValueRepository = this.store;
        // Returns TRUE only when the stored flag is true. A false flag or a missing key (default
        // false) both give null.
        return ((SharedPreferences)keyValueRepository.prefs).getBoolean(((String)keyValueRepository.key), false) ? Boolean.TRUE : null;
    }
}
