package net.polyv.android.player.sdk;

public final class R
{
  private R()
  {
  }

  public static final class attr
  {
    public static final int plv_video_view_render_type = 2130969612;

    private attr()
    {
    }
  }

  public static final class id
  {
    public static final int none = 2131297372;
    public static final int surfaceView = 2131297830;
    public static final int textureView = 2131297892;

    private id()
    {
    }
  }

  public static final class styleable
  {
    public static final int[] PLVVideoView = { 2130969612 };
    public static final int PLVVideoView_plv_video_view_render_type = 0;

    private styleable()
    {
    }
  }
}
