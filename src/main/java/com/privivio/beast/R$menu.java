/*
 * Menu ids 2131492864 to 2131492866, or 0x7F0C0000 to 0x7F0C0002, one for each menu name.
 */
package com.privivio.beast;

public final class R$menu
{
    public static final int menu = 2131492864;
    public static final int menu_notification_list = 2131492865;
    public static final int menu_notification_settings = 2131492866;

    public R$menu()
    {
    }
}
