package unnamed;

public class Keyframe {
    public Object value;
    public long time;

    public Keyframe(Object value, long time){
        this.value = value;
        this.time = time;
    }
}
