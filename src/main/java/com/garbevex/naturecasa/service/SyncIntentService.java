/*
 * Only sets the inherited sync service's primary colour from the app theme.
 */
package com.garbevex.naturecasa.service;

import com.garbevex.naturecasa.ThemeConfig;
import com.solvelin.wpcasa.sync.BaseSyncIntentService;

public class SyncIntentService extends BaseSyncIntentService {

	public SyncIntentService() {
		primaryColor = ThemeConfig.PRIMARY_COLOR;
	}
}
