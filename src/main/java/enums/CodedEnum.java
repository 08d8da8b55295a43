package enums;

/** An enum of the session log whose constants carry a fixed int code. */
public interface CodedEnum {
    int getCode();
}
