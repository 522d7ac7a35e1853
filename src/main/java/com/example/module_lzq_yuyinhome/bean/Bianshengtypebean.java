package com.example.module_lzq_yuyinhome.bean;

/**
 * A named entry with its icon: a voice pack on the home tab, an effect on the voice changer.
 */
public class Bianshengtypebean {
    private int icon;
    private String name;

    public Bianshengtypebean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
