package com.tencent.rtmp.liteavsdk;

public final class R {

  public static final class string {
    public final static int VideoView_ar_16_9_fit_parent = 2131623943;
    public final static int VideoView_ar_4_3_fit_parent = 2131623944;
    public final static int VideoView_ar_aspect_fill_parent = 2131623945;
    public final static int VideoView_ar_aspect_fit_parent = 2131623946;
    public final static int VideoView_ar_aspect_wrap_content = 2131623947;
    public final static int VideoView_ar_match_parent = 2131623948;
    public final static int VideoView_error_button = 2131623949;
    public final static int VideoView_error_text_invalid_progressive_playback = 2131623950;
    public final static int VideoView_error_text_unknown = 2131623951;
    public final static int VideoView_player_AndroidMediaPlayer = 2131623952;
    public final static int VideoView_player_IjkExoMediaPlayer = 2131623953;
    public final static int VideoView_player_IjkMediaPlayer = 2131623954;
    public final static int VideoView_player_none = 2131623955;
    public final static int VideoView_render_none = 2131623956;
    public final static int VideoView_render_surface_view = 2131623957;
    public final static int VideoView_render_texture_view = 2131623958;
    public final static int a_cache = 2131623959;

    public final static int app_name = 2131623998;
    public final static int bit_rate = 2131624010;

    public final static int close = 2131624028;

    public final static int exit = 2131624044;
    public final static int fps = 2131624050;
    public final static int ijkplayer_dummy = 2131624068;
    public final static int load_cost = 2131624073;
    public final static int media_information = 2131624078;
    public final static int mi__selected_audio_track = 2131624079;
    public final static int mi__selected_subtitle_track = 2131624080;
    public final static int mi__selected_video_track = 2131624081;
    public final static int mi_bit_rate = 2131624082;
    public final static int mi_channels = 2131624083;
    public final static int mi_codec = 2131624084;
    public final static int mi_frame_rate = 2131624085;
    public final static int mi_language = 2131624086;
    public final static int mi_length = 2131624087;
    public final static int mi_media = 2131624088;
    public final static int mi_pixel_format = 2131624089;
    public final static int mi_player = 2131624090;
    public final static int mi_profile_level = 2131624091;
    public final static int mi_resolution = 2131624092;
    public final static int mi_sample_rate = 2131624093;
    public final static int mi_stream_fmt1 = 2131624094;
    public final static int mi_type = 2131624095;
    public final static int seek_cost = 2131624255;
    public final static int seek_load_cost = 2131624256;
    public final static int settings = 2131624259;
    public final static int show_info = 2131624261;
    public final static int tcp_speed = 2131624364;
    public final static int toggle_player = 2131624375;
    public final static int toggle_ratio = 2131624376;
    public final static int toggle_render = 2131624377;
    public final static int tracks = 2131624380;
    public final static int v_cache = 2131624391;
    public final static int vdec = 2131624392;

    public final static int N_A = 2131623936;
    public final static int TrackType_audio = 2131623937;
    public final static int TrackType_metadata = 2131623938;
    public final static int TrackType_subtitle = 2131623939;
    public final static int TrackType_timedtext = 2131623940;
    public final static int TrackType_unknown = 2131623941;
    public final static int TrackType_video = 2131623942;

    public final static int recent = 2131624219;
    public final static int sample = 2131624248;
  }

  public static final class id {
    public final static int fill = 2131296496;
    public final static int none = 2131296742;
  }
}
