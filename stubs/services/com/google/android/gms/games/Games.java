// Stand-in for Google Play Games (the games service can't be had here). Achievements and scores
// are kept on the client; the screens are intents for the games app; each call logs under the
// tag StandIn.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final AchievementsApi Achievements = new AchievementsApi();
	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

	public static final class AchievementsApi {
		public void unlock(GoogleApiClient client, String id) {
			client.unlockedAchievements.add(id);
			Log.i("StandIn", "Games: achievement unlocked " + id);
		}

		public Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}

	public static final class LeaderboardsApi {
		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Long best = client.bestScores.get(leaderboardId);
			if (best == null || score > best)
				client.bestScores.put(leaderboardId, score);
			Log.i("StandIn", "Games: score " + score + " submitted to " + leaderboardId);
		}

		public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS").putExtra("leaderboard", leaderboardId);
		}
	}
}
