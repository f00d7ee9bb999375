// Replaces the B4XCollections library's B4XOrderedMap (B4A compiles it into the app's package): a map that keeps insertion order.
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.LinkedHashMap;

public class b4xorderedmap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA ba) {
        map.clear();
        return "";
    }

    public String _put(Object key, Object value) {
        map.put(key, value);
        return "";
    }

    public Object _get(Object key) {
        return map.get(key);
    }

    public Object _getdefault(Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public int _getsize() {
        return map.size();
    }

    public String _clear() {
        map.clear();
        return "";
    }

    public List _getkeys() {
        // A new List is built on every call, so changing it never changes the map. The library's
        // Keys instead returns the map's own internal key list.
        return toList(map.keySet());
    }

    public List _getvalues() {
        return toList(map.values());
    }

    private static List toList(java.util.Collection<Object> items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }
}
