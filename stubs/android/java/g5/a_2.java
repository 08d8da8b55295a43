// Stand-in for emoji2's internal EmojiEditableFactory under its R8 name: the shared Editable.Factory (b) made once under lock a; c is the platform's span watcher class when found.
package g5;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;
}
