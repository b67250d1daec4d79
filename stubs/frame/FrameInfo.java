// Stand-in for Lottie's LottieFrameInfo (the values handed to a value callback for one frame).
package frame;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float keyframeProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
