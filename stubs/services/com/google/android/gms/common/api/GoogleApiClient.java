// Stand-in for Google Play services' API client (Play Games can't be had here). It keeps on the
// client what the games service would keep: the unlocked achievements and the best leaderboard
// scores.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public final Set<String> unlockedAchievements = new LinkedHashSet<String>();
	public final Map<String, Long> bestScores = new HashMap<String, Long>();
}
