/*
 * Keeps recent search queries for suggestions; the authority string must match the one this
 * provider is registered under.
 */
package com.garbevex.naturecasa;

import android.content.SearchRecentSuggestionsProvider;

public class MySuggestionProvider extends SearchRecentSuggestionsProvider {

    public MySuggestionProvider() {
        setupSuggestions("com.garbevex.naturecasa.MySuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
