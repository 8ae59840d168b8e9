/*
 * Looks up broadcast stations by name and registers new ones.
 */
package jp.dravatec.epg;

/**
 * 放送局の情報を提供する
 *
 */
public interface TVStationManager {
	public TVStation getTVStation(String name);

	public void addTVStation(TVStation station);
}
