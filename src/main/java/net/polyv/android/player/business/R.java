package net.polyv.android.player.business;

public final class R
{
  private R()
  {
  }

  public static final class string
  {
    public static final int plv_media_player_error_get_video_json_error = 2131886376;
    public static final int plv_media_player_route_1 = 2131886379;
    public static final int plv_media_player_route_2 = 2131886380;
    public static final int plv_media_player_route_3 = 2131886381;
    public static final int plv_media_player_error_get_video_token_error = 2131886378;
    public static final int plv_media_player_error_get_video_pdx_error = 2131886377;
    public static final int plv_media_player_bitrate_standard = 2131886373;
    public static final int plv_media_player_bitrate_super = 2131886374;
    public static final int plv_media_player_bitrate_high = 2131886372;
    public static final int plv_media_player_error_general_player_error = 2131886375;
    public static final int plv_media_player_bitrate_fluency = 2131886371;
    public static final int plv_media_player_bitrate_auto = 2131886370;

    private string()
    {
    }
  }
}
