/*
 * Forwards handler registration to an event that is held only through a weak reference, so the
 * wrapper alone does not keep that event reachable. Each method rechecks the reference and quietly
 * does nothing once the event has been collected.
 */
package per.epxoxy.event;

import java.lang.ref.WeakReference;

public class EventWeakWrapper<TEventArgs extends EventArgs>
{
    private WeakReference<IEvent<TEventArgs>> eventRef;

    public static <TEventArgs extends EventArgs> EventWeakWrapper<TEventArgs> wrap(IEvent<TEventArgs> event)
    {
        return new EventWeakWrapper<>(event);
    }

    private EventWeakWrapper(IEvent<TEventArgs> event)
    {
        eventRef = new WeakReference<>(event);
    }

    public void addHandler(IEventHandler<TEventArgs> handler)
    {
        // The event is read once into a local so it cannot be collected between the null check and
        // the call.
        IEvent<TEventArgs> event = eventRef.get();
        if (event != null)
            event.addHandler(handler);
    }

    public void removeHandler(IEventHandler<TEventArgs> handler)
    {
        IEvent<TEventArgs> event = eventRef.get();
        if (event != null)
            event.removeHandler(handler);
    }


    public void clearHandlers()
    {
        IEvent<TEventArgs> event = eventRef.get();
        if (event != null)
            event.clearHandlers();
    }
}
