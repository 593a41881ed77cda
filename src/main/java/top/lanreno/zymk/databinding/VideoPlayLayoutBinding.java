/*
 * Typed binding for video_play_layout, whose only exposed view is a VideoPlayer. The inflate and
 * bind methods forward to the library with this layout's id, and the generated subclass passes the
 * player view into the constructor.
 */
package top.lanreno.zymk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.video.player.VideoPlayer;

import top.lanreno.zymk.R;

public abstract class VideoPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Keeps the player found by the subclass. _localFieldCount goes to the base class for observable
   * tracking.
   */
  protected VideoPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated player layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<VideoPlayLayoutBinding>inflateInternal(inflater, R.layout.video_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that add the view themselves.
    return ViewDataBinding.<VideoPlayLayoutBinding>inflateInternal(inflater, R.layout.video_play_layout, null, false, component);
  }

  public static VideoPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of video_play_layout, using the given component.
    return (VideoPlayLayoutBinding)bind(component, view, R.layout.video_play_layout);
  }
}
