/*
 * Maps integer-resource names to int ids 2131296256 to 2131296263 (0x7F090000 to 0x7F090007),
 * which differ only in their low 16 bits.
 */
package com.privivio.beast;

public final class R$integer
{
    public static final int abc_config_activityDefaultDur = 2131296257;
    public static final int abc_config_activityShortDur = 2131296258;
    public static final int app_bar_elevation_anim_duration = 2131296259;
    public static final int bottom_sheet_slide_duration = 2131296260;
    public static final int cancel_button_image_alpha = 2131296261;
    /**
     * This is the lowest id, 0x7F090000, even though the name sits mid-list in alphabetical order.
     */
    public static final int design_snackbar_text_max_lines = 2131296256;
    public static final int google_play_services_version = 2131296262;
    public static final int status_bar_notification_info_maxnum = 2131296263;

    public R$integer()
    {
    }
}
