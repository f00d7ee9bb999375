// Replaces the XUI Views library's XUIViewsUtils module (B4A compiles it into the app's package); the app only declares it.
package br.com.pelsavik.oracoespoderosas;

public class xuiviewsutils {
}
