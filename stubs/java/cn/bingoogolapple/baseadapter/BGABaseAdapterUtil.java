// Small working replacement for BGABaseAdapter-Android (cn.bingoogolapple.baseadapter), which no registry
// serves: only the members this app calls.
package cn.bingoogolapple.baseadapter;

import java.util.Collection;

public class BGABaseAdapterUtil {
    private BGABaseAdapterUtil() {
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
