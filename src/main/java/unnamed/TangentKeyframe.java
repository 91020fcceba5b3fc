package unnamed;

/**
 * A keyframe whose tangent shapes the curve towards the next keyframe.
 */
public class TangentKeyframe extends Keyframe {
    public Object tangent = null;

    /**
     * tangent starts null and must be set separately.
     */
    public TangentKeyframe(Object value, long time){
        super(value, time);
    }
}
