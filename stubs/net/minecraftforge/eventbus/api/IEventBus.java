// Stand-in for Forge's event bus. Registration in these stand-ins happens as soon as a register is
// handed the bus, so the bus itself carries nothing.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
