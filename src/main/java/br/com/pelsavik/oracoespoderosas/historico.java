package br.com.pelsavik.oracoespoderosas;

/** Activity module of the app named only as a field type by the other modules; nothing calls it. */
public class historico {
}
