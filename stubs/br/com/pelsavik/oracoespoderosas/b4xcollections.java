// Replaces the B4XCollections library's static module (B4A compiles it into the app's package); the app only declares it.
package br.com.pelsavik.oracoespoderosas;

/**
 * Unlike the B4XCollections library module, which offers static helper methods, this class has no
 * members at all.
 */
public class b4xcollections {
}
