package jp.dravatec.plugin;

/**
 * プラグインのホストが読み込むインターフェース。<br>
 * ホストは init を呼び出した後に start を、使い終わったら stop を呼び出す。
 */
public interface Plugin {
	/**
	 * プラグインが使われる前に必ず呼び出される。
	 * 
	 * @param stub
	 *            プラグインのスタブ
	 */
	public void init(PluginStub stub);

	/**
	 * プラグインを開始する。
	 */
	public void start();

	/**
	 * プラグインを停止する。
	 */
	public void stop();
}
