/*
 * Stand-in for XmlUtil of the com.common.android.utils library, which no registry serves: reads the items of
 * an XML resource into beans.
 */
package com.common.android.utils.util;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class XmlUtil {

    /**
     * Makes one {@code type} (no-arg constructor) per {@code itemTag} element, in document order. Each name in
     * {@code attrs} is read from the element's attribute of that name, each name in {@code tags} from the text
     * of a child element of that name; the value goes into the bean's field of the same name.
     */
    public static <T> List<T> parse(XmlResourceParser parser, Class<T> type, List<String> tags, List<String> attrs,
                                    String itemTag) {
        List<T> items = new ArrayList<>();
        try {
            T item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && itemTag.equals(parser.getName())) {
                    item = type.getDeclaredConstructor().newInstance();
                    for (String attr : attrs) {
                        String value = parser.getAttributeValue(null, attr);
                        if (value != null) {
                            set(item, attr, value);
                        }
                    }
                } else if (event == XmlPullParser.START_TAG && item != null && tags.contains(parser.getName())) {
                    set(item, parser.getName(), parser.nextText());
                } else if (event == XmlPullParser.END_TAG && itemTag.equals(parser.getName())) {
                    items.add(item);
                    item = null;
                }
            }
        } catch (XmlPullParserException | IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read <" + itemTag + "> items into " + type.getName(), e);
        } finally {
            parser.close();
        }
        return items;
    }

    private static void set(Object bean, String name, String value) throws IllegalAccessException {
        for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(bean, value);
                return;
            } catch (NoSuchFieldException e) {
                // declared further up, if at all
            }
        }
    }
}
