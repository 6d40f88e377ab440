/*
 * Declares one callback that receives a typed event message carrying an optional payload object.
 */
package renrito.com.wondershoplib.stylepart.interfaces;

//this interface is used to handle event messages
public interface IEventListener {

    /**
     * Each constant is a single shared instance, so a passenger set by one sender is seen by all
     * listeners and replaced by the next setPassenger.
     */
    public static enum EventMessage {
        SCRIPT_EXECUTE;

        Object passenger;

        public Object getPassenger() {
            return passenger;
        }

        public void setPassenger(Object passenger) {
            this.passenger = passenger;
        }
    };

    public void onEventMessageRecevied(EventMessage eventMessage);
}
