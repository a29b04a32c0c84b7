/*
 * Collects panel components in the order the DSL calls are made. Each call creates a fresh typed
 * builder, sets its name, and runs the caller's configure block on it. It then builds the protobuf
 * Component and appends it to components, which the module reads afterwards.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.Component

@PanelDsl
class ComponentsBuilder internal constructor() {
  /**
   * Grows only by appending. Names are not checked, so two calls with the same name add two
   * separate entries.
   */
  internal val components = mutableListOf<Component>()

  private fun <T : ComponentBuilder> addComponent(
    component: T,
    componentName: String,
    configure: T.() -> Unit
  ) {
    // The name is set before configure runs, so the block sees it. Within the module, the block
    // can still overwrite it through builder.
    component.builder.name = componentName
    component.configure()
    // Building only after configure returns means every property set in the block is part of the
    // added component.
    components.add(component.builder.build())
  }

  /**
   * Each public function pairs one builder subclass with addComponent. Adding a component type
   * therefore needs both a new subclass and a matching function here.
   */
  fun title(componentName: String, configure: Title.() -> Unit) =
    addComponent(Title(), componentName, configure)

  fun text(componentName: String, configure: Text.() -> Unit) =
    addComponent(Text(), componentName, configure)

  fun dropdown(componentName: String, configure: Dropdown.() -> Unit) =
    addComponent(Dropdown(), componentName, configure)

  fun radioList(componentName: String, configure: RadioList.() -> Unit) =
    addComponent(RadioList(), componentName, configure)

  fun multiList(componentName: String, configure: MultiList.() -> Unit) =
    addComponent(MultiList(), componentName, configure)

  fun personName(componentName: String, configure: PersonName.() -> Unit) =
    addComponent(PersonName(), componentName, configure)

  fun address(componentName: String, configure: Address.() -> Unit) =
    addComponent(Address(), componentName, configure)

  fun button(componentName: String, configure: Button.() -> Unit) =
    addComponent(Button(), componentName, configure)

  fun datePicker(componentName: String, configure: DatePicker.() -> Unit) =
    addComponent(DatePicker(), componentName, configure)

  fun paragraph(componentName: String, configure: Paragraph.() -> Unit) =
    addComponent(Paragraph(), componentName, configure)

  fun image(componentName: String, configure: Image.() -> Unit) =
    addComponent(Image(), componentName, configure)

  fun phoneNumber(componentName: String, configure: PhoneNumber.() -> Unit) =
    addComponent(PhoneNumber(), componentName, configure)

  fun hardwareList(componentName: String, configure: HardwareList.() -> Unit) =
    addComponent(HardwareList(), componentName, configure)

  fun bankAccount(componentName: String, configure: BankAccount.() -> Unit) =
    addComponent(BankAccount(), componentName, configure)
}
