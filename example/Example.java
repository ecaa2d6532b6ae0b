/** A caller of both drawable classes; the ids are compiled in as constants. */
public class Example {
    public static void main(String[] args) {
        System.out.println("a.b.c.drawable.abc_list_divider_material = "
                + a.b.c.drawable.abc_list_divider_material);
        System.out.println("a.b.c.drawable.notification_bg = " + a.b.c.drawable.notification_bg);
        System.out.println("b.a.a.drawable.md_btn_shape = " + b.a.a.drawable.md_btn_shape);
        // Both classes declare notification_bg, and the test requires it to hold the same id in
        // each, so both prints match.
        System.out.println("b.a.a.drawable.notification_bg = " + b.a.a.drawable.notification_bg);
    }
}
