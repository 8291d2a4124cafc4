/*
 * Points the inherited cache service at the shared thumbnail-list cache folder.
 */
package com.garbevex.naturecasa;

import com.solvelin.wpcasa.BaseCacheService;

public class ClearCacheService extends BaseCacheService {

	public ClearCacheService() {
		thumbListCacheDir = "NatureCasaCache/thumblist";
	}

}
