package net.polyv.android.player.core.ijk;

public final class R
{
  private R()
  {
  }

  public static final class array
  {
    public static final int pref_entry_summaries_pixel_format = 2130903042;
    public static final int pref_entry_values_player = 2130903045;
    public static final int pref_entries_pixel_format = 2130903040;
    public static final int pref_entry_values_pixel_format = 2130903044;
    public static final int pref_entries_player = 2130903041;
    public static final int pref_entry_summaries_player = 2130903043;

    private array()
    {
    }
  }

  public static final class layout
  {
    public static final int table_media_info_section = 2131493324;
    public static final int table_media_info = 2131493321;
    public static final int table_media_info_row1 = 2131493322;
    public static final int table_media_info_row2 = 2131493323;

    private layout()
    {
    }
  }

  public static final class id
  {
    public static final int table = 2131297853;
    public static final int name = 2131297350;
    public static final int value = 2131298096;

    private id()
    {
    }
  }

  public static final class string
  {
    public static final int bit_rate = 2131886159;
    public static final int v_cache = 2131886552;
    public static final int mi__selected_audio_track = 2131886281;
    public static final int mi_stream_fmt1 = 2131886296;
    public static final int fps = 2131886231;
    public static final int pref_title_using_mediadatasource = 2131886423;
    public static final int a_cache = 2131886103;
    public static final int tcp_speed = 2131886530;
    public static final int mi_profile_level = 2131886293;
    public static final int media_information = 2131886280;
    public static final int close = 2131886175;
    public static final int mi__selected_subtitle_track = 2131886282;
    public static final int N_A = 2131886080;
    public static final int pref_key_player = 2131886390;
    public static final int mi_resolution = 2131886294;
    public static final int pref_title_enable_no_view = 2131886409;
    public static final int mi_frame_rate = 2131886287;
    public static final int TrackType_audio = 2131886081;
    public static final int pref_summary_enable_surface_view = 2131886399;
    public static final int pref_title_ijkplayer_audio = 2131886413;
    public static final int mi_sample_rate = 2131886295;
    public static final int pref_summary_enable_no_view = 2131886398;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131886094;
    public static final int pref_title_general = 2131886412;
    public static final int pref_key_enable_detached_surface_texture = 2131886383;
    public static final int pref_title_using_media_codec_auto_rotate = 2131886422;
    public static final int VideoView_render_surface_view = 2131886101;
    public static final int pref_key_using_mediadatasource = 2131886394;
    public static final int mi_channels = 2131886285;
    public static final int pref_title_player = 2131886418;
    public static final int VideoView_render_none = 2131886100;
    public static final int VideoView_render_texture_view = 2131886102;
    public static final int pref_summary_enable_detached_surface_texture = 2131886397;
    public static final int mi_language = 2131886288;
    public static final int pref_key_enable_background_play = 2131886382;
    public static final int pref_title_misc = 2131886416;
    public static final int VideoView_ar_aspect_wrap_content = 2131886091;
    public static final int pref_summary_using_media_codec = 2131886403;
    public static final int pref_summary_enable_texture_view = 2131886400;
    public static final int load_cost = 2131886242;
    public static final int VideoView_ar_match_parent = 2131886092;
    public static final int VideoView_player_none = 2131886099;
    public static final int pref_title_enable_texture_view = 2131886411;
    public static final int vdec = 2131886553;
    public static final int mi__selected_video_track = 2131886283;
    public static final int VideoView_ar_16_9_fit_parent = 2131886087;
    public static final int mi_bit_rate = 2131886284;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131886097;
    public static final int pref_summary_using_android_player = 2131886402;
    public static final int VideoView_ar_4_3_fit_parent = 2131886088;
    public static final int VideoView_ar_aspect_fill_parent = 2131886089;
    public static final int pref_summary_using_media_codec_auto_rotate = 2131886404;
    public static final int pref_title_enable_background_play = 2131886407;
    public static final int VideoView_ar_aspect_fit_parent = 2131886090;
    public static final int pref_key_media_codec_handle_resolution_change = 2131886388;
    public static final int pref_key_last_directory = 2131886387;
    public static final int TrackType_subtitle = 2131886083;
    public static final int VideoView_player_AndroidMediaPlayer = 2131886096;
    public static final int seek_load_cost = 2131886509;
    public static final int pref_title_using_opensl_es = 2131886424;
    public static final int VideoView_error_text_unknown = 2131886095;
    public static final int pref_key_using_opensl_es = 2131886395;
    public static final int seek_cost = 2131886508;
    public static final int mi_type = 2131886297;
    public static final int pref_title_enable_detached_surface_texture = 2131886408;
    public static final int pref_title_media_codec_handle_resolution_change = 2131886415;
    public static final int pref_title_enable_surface_view = 2131886410;
    public static final int TrackType_video = 2131886086;
    public static final int mi_pixel_format = 2131886291;
    public static final int pref_key_enable_no_view = 2131886384;
    public static final int TrackType_metadata = 2131886082;
    public static final int pref_key_enable_surface_view = 2131886385;
    public static final int TrackType_unknown = 2131886085;
    public static final int pref_key_using_android_player = 2131886391;
    public static final int pref_key_using_media_codec_auto_rotate = 2131886393;
    public static final int VideoView_error_button = 2131886093;
    public static final int mi_media = 2131886290;
    public static final int pref_summary_media_codec_handle_resolution_change = 2131886401;
    public static final int pref_title_render_view = 2131886419;
    public static final int pref_summary_enable_background_play = 2131886396;
    public static final int pref_key_pixel_format = 2131886389;
    public static final int pref_title_pixel_format = 2131886417;
    public static final int VideoView_player_IjkMediaPlayer = 2131886098;
    public static final int pref_title_using_media_codec = 2131886421;
    public static final int mi_player = 2131886292;
    public static final int TrackType_timedtext = 2131886084;
    public static final int mi_length = 2131886289;
    public static final int pref_key_enable_texture_view = 2131886386;
    public static final int pref_key_using_media_codec = 2131886392;
    public static final int pref_title_ijkplayer_video = 2131886414;
    public static final int mi_codec = 2131886286;
    public static final int pref_summary_using_mediadatasource = 2131886405;
    public static final int pref_summary_using_opensl_es = 2131886406;
    public static final int pref_title_using_android_player = 2131886420;

    private string()
    {
    }
  }
}
