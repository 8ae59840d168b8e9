package jp.dravatec.plugin;

/**
 * ホストがプラグインの init で渡すスタブ。<br>
 * プラグインはこれを通してホストにつながる。
 */
public interface PluginStub {
}
