/*
 * Reads every public static final int field of both drawable classes by reflection and checks
 * three rules: two ids match fixed values, ids rise strictly as names go up in String order, and
 * no id means two different names across the classes. The ids helper builds a name-sorted map per
 * class, which the ordering and agreement tests then walk.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Checks the ids that callers compile in and the rules both drawable classes state. */
public class DrawableIdsTest {

    @Test
    public void callerReadsIdsFromABC() {
        assertEquals(2131230766, a.b.c.drawable.abc_list_divider_material);
    }

    @Test
    public void callerReadsIdsFromBAA() {
        assertEquals(2131230932, b.a.a.drawable.md_btn_shape);
    }

    @Test
    public void idsRiseWithNameOrderInEachClass() throws IllegalAccessException {
        assertRising(ids(a.b.c.drawable.class));
        assertRising(ids(b.a.a.drawable.class));
    }

    @Test
    public void bothClassesAgreeOnEveryNameAndId() throws IllegalAccessException {
        assertEquals(a.b.c.drawable.notification_bg, b.a.a.drawable.notification_bg);
        Map<String, Integer> abc = ids(a.b.c.drawable.class);
        Map<String, Integer> baa = ids(b.a.a.drawable.class);
        Map<Integer, String> names = new HashMap<>();
        for (Map<String, Integer> map : List.of(abc, baa)) {
            for (Map.Entry<String, Integer> e : map.entrySet()) {
                // putIfAbsent returns the name already stored for this id, so the same name
                // reaching one id from both classes passes, while a second name on that id fails.
                String other = names.putIfAbsent(e.getValue(), e.getKey());
                if (other != null && !other.equals(e.getKey())) {
                    fail("id " + e.getValue() + " is both " + other + " and " + e.getKey());
                }
            }
        }
        // Names found in both classes must carry the same id; the message is the name.
        for (Map.Entry<String, Integer> e : abc.entrySet()) {
            if (baa.containsKey(e.getKey())) {
                assertEquals(e.getKey(), e.getValue(), baa.get(e.getKey()));
            }
        }
    }

    private static void assertRising(TreeMap<String, Integer> ids) {
        String previous = null;
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            if (previous != null) {
                // The check is strict, so two neighbouring names with equal ids fail as well.
                assertTrue(previous + " >= " + e.getKey(), ids.get(previous) < e.getValue());
            }
            previous = e.getKey();
        }
    }

    /** The class's public static final int fields by name, in String order. */
    private static TreeMap<String, Integer> ids(Class<?> holder) throws IllegalAccessException {
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field f : holder.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isPublic(m) && Modifier.isStatic(m) && Modifier.isFinal(m)
                    && f.getType() == int.class) {
                // Static fields need no instance, so null is passed as the receiver.
                ids.put(f.getName(), f.getInt(null));
            }
        }
        // Both classes declare notification_bg, so a class yielding no such field fails here
        // instead of passing the other checks on an empty map.
        assertTrue(holder.getName() + " has no ids", ids.containsKey("notification_bg"));
        return ids;
    }
}
