/*
 * Adapts the agenda protobuf messages to a sync model-object framework. Sixteen final model
 * classes each pair one payload message with the Sync.ObjectWrapper that carries it, and a Type
 * enum gives each class a fixed long identifier. An object is created in one of two ways. It can
 * come from a received wrapper, whose extension supplies the payload. It can also come from a
 * payload, which is wrapped under an ObjectId built from the payload's own id and the class's
 * OBJECT_TYPE. Changes go through a nested Builder that mutates a protobuf builder in place; build
 * runs the payload path again, so every built object gets a fresh wrapper. MODEL_TYPE_INFOS ties
 * each class to its Type, OBJECT_TYPE and constructor, and the nested Dagger module publishes that
 * set together with an extension registrar.
 */
package com.squareup.protos.agenda;

import com.squareup.protos.common.CurrencyProtos;
import com.squareup.protos.common.location.Location;
import com.squareup.protos.timecards.Time;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shadow.com.google.protobuf.ByteString;
import shadow.com.squareup.api.sync.Sync;
import shadow.com.squareup.protos.common.time.Time.DateTime;
import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectFactory;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.ModelObjectType;
import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelObject;
import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelObjectRegistry;
import shadow.com.squareup.shared.serum.protobuf.ExtensionRegistryModule;

/**
 * Acts as a namespace for the registry set, the Type enum, the shared base class and one nested
 * model class per Type constant. It has no instance state of its own, and nested code reaches it
 * only through static members.
 */
public final class AgendaSyncProtosModel {

  /** Registry info for every model object type in this package. */
  private static Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo> MODEL_TYPE_INFOS =
      new HashSet<>(Arrays.asList(
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Appointment.class, Type.APPOINTMENT, Appointment.OBJECT_TYPE, Appointment::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Service.class, Type.SERVICE, Service.OBJECT_TYPE, Service::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Client.class, Type.CLIENT, Client.OBJECT_TYPE, Client::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Staff.class, Type.STAFF, Staff.OBJECT_TYPE, Staff::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              PlaceholderEvent.class, Type.PLACEHOLDER_EVENT, PlaceholderEvent.OBJECT_TYPE,
              PlaceholderEvent::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Business.class, Type.BUSINESS, Business.OBJECT_TYPE, Business::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              BookedService.class, Type.BOOKED_SERVICE, BookedService.OBJECT_TYPE,
              BookedService::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Widget.class, Type.WIDGET, Widget.OBJECT_TYPE, Widget::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Hours.class, Type.HOURS, Hours.OBJECT_TYPE, Hours::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              HoursCollection.class, Type.HOURS_COLLECTION, HoursCollection.OBJECT_TYPE,
              HoursCollection::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Instrument.class, Type.INSTRUMENT, Instrument.OBJECT_TYPE, Instrument::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Payment.class, Type.PAYMENT, Payment.OBJECT_TYPE, Payment::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              Confirmation.class, Type.CONFIRMATION, Confirmation.OBJECT_TYPE, Confirmation::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              ConfirmationMessage.class, Type.CONFIRMATION_MESSAGE,
              ConfirmationMessage.OBJECT_TYPE, ConfirmationMessage::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              ReminderMessage.class, Type.REMINDER_MESSAGE, ReminderMessage.OBJECT_TYPE,
              ReminderMessage::new),
          new ProtobufModelObjectRegistry.ModelObjectTypeInfo(
              AvailabilityOverride.class, Type.AVAILABILITY_OVERRIDE,
              AvailabilityOverride.OBJECT_TYPE, AvailabilityOverride::new)));

  /**
   * Private so the outer class cannot be instantiated; callers use only its static members, its
   * nested types and the Dagger module.
   */
  private AgendaSyncProtosModel() {}

  /**
   * Returns the shared MODEL_TYPE_INFOS instance itself, the same set the Dagger module hands out,
   * so a change one caller makes to the set is seen by every other holder of it.
   */
  public static Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo> modelInfos() {
    return MODEL_TYPE_INFOS;
  }

  /** Dagger module contributing this package's model types and extensions. */
  @dagger.Module
  public static final class Module {
    @Provides
    @ElementsIntoSet
    Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo> provideModelTypeInfos() {
      return AgendaSyncProtosModel.MODEL_TYPE_INFOS;
    }

    @Provides
    @IntoSet
    ExtensionRegistryModule.ExtensionRegistrar provideExtensionRegistrar() {
      // A static method reference adapted to ExtensionRegistrar's single abstract method; it
      // compiles only while registerAllExtensions has parameters compatible with that method.
      return AgendaSyncProtos::registerAllExtensions;
    }
  }

  /**
   * An enum of all object types which are supported by this model code.
   */
  public enum Type implements ModelObjectType<Type> {
    /**
     * Each constant passes a fixed long to the constructor, and getStableIdentifier returns that
     * value rather than the ordinal. Reordering or inserting constants therefore leaves every
     * existing identifier unchanged.
     */
    APPOINTMENT          (468151435265L),
    /**
     * Numeric order differs from declaration order: SERVICE holds the lowest value and APPOINTMENT
     * the next one up. The sixteen values run consecutively from SERVICE to AVAILABILITY_OVERRIDE
     * with no gaps or repeats.
     */
    SERVICE              (468151435264L),
    CLIENT               (468151435266L),
    STAFF                (468151435267L),
    PLACEHOLDER_EVENT    (468151435268L),
    BUSINESS             (468151435269L),
    BOOKED_SERVICE       (468151435270L),
    WIDGET               (468151435271L),
    HOURS                (468151435272L),
    HOURS_COLLECTION     (468151435273L),
    INSTRUMENT           (468151435274L),
    PAYMENT              (468151435275L),
    CONFIRMATION         (468151435276L),
    CONFIRMATION_MESSAGE (468151435277L),
    REMINDER_MESSAGE     (468151435278L),
    /**
     * Last constant of the sixteen; every constant here has a matching ModelObjectTypeInfo entry
     * in MODEL_TYPE_INFOS and a nested model class below.
     */
    AVAILABILITY_OVERRIDE(468151435279L);

    /**
     * Held as a primitive long because every value above is far beyond the int range; narrowing
     * one to int would lose its upper bits and let distinct constants collide.
     */
    private final long stableIdentifierNumber;

    /**
     * Runs once per constant while the enum initializes; the field is final and has no setter, so
     * each identifier is fixed for the life of the process.
     */
    Type(long stableIdentifierNumber) {
      this.stableIdentifierNumber = stableIdentifierNumber;
    }

    /**
     * Implements the ModelObjectType accessor by returning the number given at declaration. As the
     * list above shows, no two constants share a value.
     */
    @Override
    public long getStableIdentifier() {
      return this.stableIdentifierNumber;
    }
  }

  /** Base class used by all this package's ModelObjects. */
  public static abstract class AbstractModelObject<E> extends ModelObject<Type>
      implements ProtobufModelObject {

    /**
     * The typed message this object reads from. Both subclass constructors derive either the
     * payload from the wrapper or the wrapper from the payload, so the two describe the same data.
     */
    protected final E payload;
    /**
     * The envelope holding the object id and the payload extension. toByteArray serializes it, and
     * getObjectWrapper returns it unchanged.
     */
    protected final Sync.ObjectWrapper objectWrapper;

    /**
     * Computes the model key from the given Type and the wrapper's object id string, not from the
     * payload's own id field. A wrapper whose id disagrees with its payload therefore yields a key
     * taken from the wrapper.
     */
    protected AbstractModelObject(Sync.ObjectWrapper objectWrapper, E payload, Type type) {
      // Java requires this super call to come first, which is why each subclass builds its wrapper
      // in a static helper that runs while the constructor's arguments are evaluated.
      super(ModelObjectKey.create(type, objectWrapper.getObjectId().getId()));
      this.payload = payload;
      // Both fields are final and assigned only here, so neither the payload nor the wrapper can
      // be replaced after construction.
      this.objectWrapper = objectWrapper;
    }

    /**
     * Serializes the whole wrapper, object id and extension included, not just the payload. The
     * bytes therefore parse back as a Sync.ObjectWrapper rather than as the payload message.
     */
    @Override public byte[] toByteArray() {
      return objectWrapper.toByteArray();
    }

    /** Builder class for payload with generic type. Allows Builders to be mutated in place. */
    public static abstract class Builder<E> {
      /**
       * Package-private and reassignable so that each subclass builder, nested in the same outer
       * class, can call setters on it directly and build it.
       */
      E payload;

      /**
       * Stores the given protobuf builder without copying it; the subclass setters later mutate
       * this same builder in place.
       */
      protected Builder(E payload) {
        this.payload = payload;
      }
    }

    /**
     * Returns the immutable message held by this object. To derive a changed copy, call toBuilder
     * on the subclass, edit, and build.
     */
    public E getPayload() {
      return payload;
    }

    /**
     * Satisfies ProtobufModelObject by returning the wrapper that was given to or built by the
     * constructor; nothing is rebuilt on this call.
     */
    @Override
    public Sync.ObjectWrapper getObjectWrapper() {
      return objectWrapper;
    }
  }


  /** Model object class for {@link AvailabilityOverride}. */
  public static final class AvailabilityOverride
      extends AbstractModelObject<AgendaSyncProtos.AvailabilityOverride> {

    /**
     * Built once when the class initializes by setting the agendaType extension to
     * AVAILABILITY_OVERRIDE on an otherwise empty ObjectType. newObjectId stamps this value on
     * every id the class creates, and MODEL_TYPE_INFOS pairs it with Type.AVAILABILITY_OVERRIDE.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.AVAILABILITY_OVERRIDE)
            .build();

    /**
     * A factory view of the wrapper constructor. Given a received wrapper, it returns a new
     * AvailabilityOverride whose payload is read from that wrapper's extension.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public AvailabilityOverride newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new AvailabilityOverride(objectWrapper);
          }
        };

    /**
     * Path for data that arrives already wrapped. The payload is pulled from the
     * availabilityOverride extension and the wrapper object is stored as given, so its object id,
     * not the payload id, decides the key.
     */
    public AvailabilityOverride(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.availabilityOverride),
          Type.AVAILABILITY_OVERRIDE);
    }

    /**
     * Path for a payload made locally. wrapPayload must be static because Java allows no instance
     * access before the super call has returned.
     */
    public AvailabilityOverride(AgendaSyncProtos.AvailabilityOverride payload) {
      super(wrapPayload(payload), payload, Type.AVAILABILITY_OVERRIDE);
    }

    /**
     * Creates a fresh wrapper whose object id is derived from payload.getId(), so on this path the
     * model key and the payload's id always match.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.AvailabilityOverride payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // With a payload whose id is "ov-1", this sets an ObjectId carrying OBJECT_TYPE and "ov-1",
      // which the base constructor then turns into the model key.
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Uses the same extension that the wrapper constructor reads back, so wrapping a payload and
      // then unwrapping it returns that same payload.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.availabilityOverride, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Public so that other code can refer to an availability override by its id string alone, for
     * example when filling an ObjectId field of another message.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      // Every id made here carries this class's OBJECT_TYPE; between calls, only the id string
      // varies.
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Starts from an empty payload builder. Each field stays unset until its setter runs, and
     * build uses whatever id is present at that moment.
     */
    public static AvailabilityOverride.Builder newBuilder() {
      return new AvailabilityOverride.Builder(AgendaSyncProtos.AvailabilityOverride.newBuilder());
    }

    /**
     * Copies this payload into a new protobuf builder, so edits made through the result never
     * reach this object; build then yields a separate AvailabilityOverride with its own wrapper.
     */
    public AvailabilityOverride.Builder toBuilder() {
      return new AvailabilityOverride.Builder(payload.toBuilder());
    }

    /**
     * ID of the availability override.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Staff member associated with the availability override.
     */
    public Sync.ObjectId getStaff() {
      // Returns a typed reference, not an embedded staff record; Staff.newObjectId(id) produces a
      // reference of this shape carrying the staff object type.
      return payload.getStaff();
    }

    /**
     * @see #getStaff()
     */
    public boolean hasStaff() {
      return payload.hasStaff();
    }

    /**
     * Unit associated with the availability override.
     */
    public String getUnitToken() {
      // Unlike staff, the unit is kept as a plain token string rather than a typed ObjectId, so no
      // object type travels with it.
      return payload.getUnitToken();
    }

    /**
     * @see #getUnitToken()
     */
    public boolean hasUnitToken() {
      return payload.hasUnitToken();
    }

    /**
     * The availability time range.
     */
    public Time.LocalDateTimeRange getAvailableRange() {
      // Typed as Time.LocalDateTimeRange from the timecards package imported above, not as the
      // shadowed DateTime that the other classes in this file use.
      return payload.getAvailableRange();
    }

    /**
     * @see #getAvailableRange()
     */
    public boolean hasAvailableRange() {
      return payload.hasAvailableRange();
    }

    /**
     * Holds a mutable protobuf builder and returns itself from every setter so that calls chain.
     * It can be built more than once, and each build gives an independent snapshot.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.AvailabilityOverride.Builder> {
      /**
       * Package-private, so code outside this package gets a builder only through newBuilder or
       * toBuilder.
       */
      Builder(AgendaSyncProtos.AvailabilityOverride.Builder payload) {
        super(payload);
      }

      /**
       * Freezes the current fields with payload.build() and passes the result to the payload
       * constructor, so each call makes a new wrapper and key. Later setter calls leave objects
       * that were already built untouched.
       */
      public AvailabilityOverride build() {
        return new AvailabilityOverride(payload.build());
      }

      /**
       * ID of the availability override.
       */
      public AvailabilityOverride.Builder setId(String id) {
        // The id set here becomes the model key's id on the next build, because wrapPayload
        // derives the object id from it.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      /**
       * After clearing, hasId reports false until setId is called again; the next build then wraps
       * a payload that has no id set.
       */
      public AvailabilityOverride.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Staff member associated with the availability override.
       */
      public AvailabilityOverride.Builder setStaff(Sync.ObjectId staff) {
        // Takes a typed reference, such as the one Staff.newObjectId(id) returns, and passes it
        // straight to the protobuf builder.
        payload.setStaff(staff);
        return this;
      }

      public Sync.ObjectId getStaff() {
        return payload.getStaff();
      }

      public AvailabilityOverride.Builder clearStaff() {
        payload.clearStaff();
        return this;
      }

      /**
       * @see #getStaff()
       */
      public boolean hasStaff() {
        return payload.hasStaff();
      }

      /**
       * Unit associated with the availability override.
       */
      public AvailabilityOverride.Builder setUnitToken(String unit_token) {
        payload.setUnitToken(unit_token);
        return this;
      }

      public String getUnitToken() {
        return payload.getUnitToken();
      }

      public AvailabilityOverride.Builder clearUnitToken() {
        payload.clearUnitToken();
        return this;
      }

      /**
       * @see #getUnitToken()
       */
      public boolean hasUnitToken() {
        return payload.hasUnitToken();
      }

      /**
       * The availability time range.
       */
      public AvailabilityOverride.Builder setAvailableRange(Time.LocalDateTimeRange available_range) {
        // Replaces the whole range message in one call. To move one end of the range, build a
        // complete new range and set it here.
        payload.setAvailableRange(available_range);
        return this;
      }

      public Time.LocalDateTimeRange getAvailableRange() {
        return payload.getAvailableRange();
      }

      /**
       * Removes the range entirely. Afterwards hasAvailableRange reports false, and the getter
       * gives the protobuf default instance rather than the old range.
       */
      public AvailabilityOverride.Builder clearAvailableRange() {
        payload.clearAvailableRange();
        return this;
      }

      /**
       * @see #getAvailableRange()
       */
      public boolean hasAvailableRange() {
        return payload.hasAvailableRange();
      }
    }
  }


  /** Model object class for {@link ReminderMessage}. */
  public static final class ReminderMessage
      extends AbstractModelObject<AgendaSyncProtos.ReminderMessage> {

    /**
     * Sets the agendaType extension to REMINDER_MESSAGE. This is the only thing that separates
     * reminder messages by type; ConfirmationMessage has the same fields but a different value
     * here.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.REMINDER_MESSAGE)
            .build();

    /**
     * Delegates to the wrapper constructor, so an object made here reads its payload from the
     * reminderMessage extension of the given wrapper.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public ReminderMessage newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new ReminderMessage(objectWrapper);
          }
        };

    /**
     * Reads the payload from the reminderMessage extension. The model key comes from the wrapper's
     * object id string together with Type.REMINDER_MESSAGE.
     */
    public ReminderMessage(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.reminderMessage),
          Type.REMINDER_MESSAGE);
    }

    /**
     * Wraps a locally built payload first, then hands both the wrapper and the payload to the base
     * constructor, so the two describe the same message.
     */
    public ReminderMessage(AgendaSyncProtos.ReminderMessage payload) {
      super(wrapPayload(payload), payload, Type.REMINDER_MESSAGE);
    }

    /**
     * Static because the constructor calls it inside the super argument list, where instance
     * members are not yet usable.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.ReminderMessage payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For a payload with id "r-42", the wrapper gets an ObjectId with type OBJECT_TYPE and id
      // "r-42", the same pair newObjectId("r-42") returns.
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Must name the reminderMessage extension, the one the wrapper constructor reads. With any
      // other extension, that constructor would get only the extension's default value back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.reminderMessage, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Builds the reference form of a reminder message from an id. The object type is always
     * OBJECT_TYPE, so ids from different classes stay distinguishable by type.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Begins with an empty ReminderMessage payload builder; nothing is set yet, so every has
     * method on the new builder reports false.
     */
    public static ReminderMessage.Builder newBuilder() {
      return new ReminderMessage.Builder(AgendaSyncProtos.ReminderMessage.newBuilder());
    }

    /**
     * Copies the payload into a new builder; changing that builder leaves this object and its
     * wrapper unchanged.
     */
    public ReminderMessage.Builder toBuilder() {
      return new ReminderMessage.Builder(payload.toBuilder());
    }

    /**
     * A randomly generated ID.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Returns a typed reference to the appointment this message belongs to;
     * Appointment.newObjectId(id) builds a reference of this shape.
     */
    public Sync.ObjectId getAppointment() {
      return payload.getAppointment();
    }

    /**
     * @see #getAppointment()
     */
    public boolean hasAppointment() {
      return payload.hasAppointment();
    }

    /**
     * The time the appointment starts.
     */
    public DateTime getAppointmentStartDate() {
      // Keeps its own copy of the start time as a shadowed Time.DateTime. This class never reads
      // the referenced Appointment, so the two values can differ.
      return payload.getAppointmentStartDate();
    }

    /**
     * @see #getAppointmentStartDate()
     */
    public boolean hasAppointmentStartDate() {
      return payload.hasAppointmentStartDate();
    }

    /**
     * Shares the LeadTimeMessageDeliveryMethod enum with ConfirmationMessage, so code that handles
     * both message kinds can switch on one type.
     */
    public AgendaSyncProtos.LeadTimeMessageDeliveryMethod getDeliveryMethod() {
      return payload.getDeliveryMethod();
    }

    /**
     * @see #getDeliveryMethod()
     */
    public boolean hasDeliveryMethod() {
      return payload.hasDeliveryMethod();
    }

    /**
     * The status of the ReminderMessage.
     */
    public AgendaSyncProtos.LeadTimeMessageStatus getStatus() {
      // Typed as LeadTimeMessageStatus, the same status enum ConfirmationMessage uses; hasStatus
      // tells an explicit value from the enum default.
      return payload.getStatus();
    }

    /**
     * @see #getStatus()
     */
    public boolean hasStatus() {
      return payload.hasStatus();
    }

    /**
     * Mutable counterpart of ReminderMessage. Each setter writes into the wrapped protobuf builder
     * and returns this builder for chaining.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.ReminderMessage.Builder> {
      Builder(AgendaSyncProtos.ReminderMessage.Builder payload) {
        super(payload);
      }

      /**
       * Builds the payload and re-enters the payload constructor, so the resulting object gets a
       * wrapper and key from the id present at the time of this call.
       */
      public ReminderMessage build() {
        return new ReminderMessage(payload.build());
      }

      /**
       * A randomly generated ID.
       */
      public ReminderMessage.Builder setId(String id) {
        // Sets the id that wrapPayload later copies into the object id. Changing it after a build
        // affects only later builds.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public ReminderMessage.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Accepts any ObjectId. To point at an appointment, pass the result of
       * Appointment.newObjectId(id), which carries the appointment object type.
       */
      public ReminderMessage.Builder setAppointment(Sync.ObjectId appointment) {
        payload.setAppointment(appointment);
        return this;
      }

      public Sync.ObjectId getAppointment() {
        return payload.getAppointment();
      }

      public ReminderMessage.Builder clearAppointment() {
        payload.clearAppointment();
        return this;
      }

      /**
       * @see #getAppointment()
       */
      public boolean hasAppointment() {
        return payload.hasAppointment();
      }

      /**
       * The time the appointment starts.
       */
      public ReminderMessage.Builder setAppointmentStartDate(DateTime appointment_start_date) {
        // Stores the given DateTime as the message's own start time; nothing in this class updates
        // it when the linked appointment moves.
        payload.setAppointmentStartDate(appointment_start_date);
        return this;
      }

      public DateTime getAppointmentStartDate() {
        return payload.getAppointmentStartDate();
      }

      public ReminderMessage.Builder clearAppointmentStartDate() {
        payload.clearAppointmentStartDate();
        return this;
      }

      /**
       * @see #getAppointmentStartDate()
       */
      public boolean hasAppointmentStartDate() {
        return payload.hasAppointmentStartDate();
      }

      /**
       * Overwrites the delivery method; clearDeliveryMethod below removes it, so that
       * hasDeliveryMethod reports false again.
       */
      public ReminderMessage.Builder setDeliveryMethod(AgendaSyncProtos.LeadTimeMessageDeliveryMethod delivery_method) {
        payload.setDeliveryMethod(delivery_method);
        return this;
      }

      public AgendaSyncProtos.LeadTimeMessageDeliveryMethod getDeliveryMethod() {
        return payload.getDeliveryMethod();
      }

      public ReminderMessage.Builder clearDeliveryMethod() {
        payload.clearDeliveryMethod();
        return this;
      }

      /**
       * @see #getDeliveryMethod()
       */
      public boolean hasDeliveryMethod() {
        return payload.hasDeliveryMethod();
      }

      /**
       * The status of the ReminderMessage.
       */
      public ReminderMessage.Builder setStatus(AgendaSyncProtos.LeadTimeMessageStatus status) {
        // Sets the status on this builder only; an object built earlier keeps its old status until
        // the builder is built again.
        payload.setStatus(status);
        return this;
      }

      public AgendaSyncProtos.LeadTimeMessageStatus getStatus() {
        return payload.getStatus();
      }

      public ReminderMessage.Builder clearStatus() {
        payload.clearStatus();
        return this;
      }

      /**
       * @see #getStatus()
       */
      public boolean hasStatus() {
        return payload.hasStatus();
      }
    }
  }


  /** Model object class for {@link ConfirmationMessage}. */
  public static final class ConfirmationMessage
      extends AbstractModelObject<AgendaSyncProtos.ConfirmationMessage> {

    /**
     * Has the same field layout as ReminderMessage, but this OBJECT_TYPE carries
     * CONFIRMATION_MESSAGE. References to the two message kinds therefore differ by type even when
     * their id strings match.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.CONFIRMATION_MESSAGE)
            .build();

    /**
     * Turns a received wrapper into a ConfirmationMessage through the wrapper constructor, which
     * reads the confirmationMessage extension.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public ConfirmationMessage newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new ConfirmationMessage(objectWrapper);
          }
        };

    /**
     * The key uses the wrapper's object id and Type.CONFIRMATION_MESSAGE; on this path the
     * payload's own id field is not consulted.
     */
    public ConfirmationMessage(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.confirmationMessage),
          Type.CONFIRMATION_MESSAGE);
    }

    /**
     * Local creation path: the payload is wrapped under an ObjectId built from its own id before
     * the base constructor stores both.
     */
    public ConfirmationMessage(AgendaSyncProtos.ConfirmationMessage payload) {
      super(wrapPayload(payload), payload, Type.CONFIRMATION_MESSAGE);
    }

    /**
     * Static helper run while the constructor arguments are evaluated, before any instance field
     * exists.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.ConfirmationMessage payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "c-9", the resulting ObjectId has type OBJECT_TYPE and id "c-9", which becomes the
      // model key's id.
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Stores the payload under confirmationMessage, matching the extension the wrapper
      // constructor reads, so wrapping and then unwrapping returns the same message.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.confirmationMessage, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Gives other code a reference to a confirmation message by id; the type field is always this
     * class's OBJECT_TYPE.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Returns a builder over an empty payload; the id present when build runs becomes the object's
     * key.
     */
    public static ConfirmationMessage.Builder newBuilder() {
      return new ConfirmationMessage.Builder(AgendaSyncProtos.ConfirmationMessage.newBuilder());
    }

    /**
     * Starts a builder from a copy of this payload, leaving this object untouched however the
     * builder is changed.
     */
    public ConfirmationMessage.Builder toBuilder() {
      return new ConfirmationMessage.Builder(payload.toBuilder());
    }

    /**
     * A randomly generated ID.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * A reference to the related appointment; Appointment.newObjectId(id) creates one carrying the
     * appointment object type.
     */
    public Sync.ObjectId getAppointment() {
      return payload.getAppointment();
    }

    /**
     * @see #getAppointment()
     */
    public boolean hasAppointment() {
      return payload.hasAppointment();
    }

    /**
     * The time the appointment starts.
     */
    public DateTime getAppointmentStartDate() {
      // Holds its own shadowed DateTime copy of the start time, separate from the referenced
      // Appointment's start date and never read from it here.
      return payload.getAppointmentStartDate();
    }

    /**
     * @see #getAppointmentStartDate()
     */
    public boolean hasAppointmentStartDate() {
      return payload.hasAppointmentStartDate();
    }

    /**
     * Same delivery-method enum as ReminderMessage; hasDeliveryMethod distinguishes an explicit
     * value from the enum default.
     */
    public AgendaSyncProtos.LeadTimeMessageDeliveryMethod getDeliveryMethod() {
      return payload.getDeliveryMethod();
    }

    /**
     * @see #getDeliveryMethod()
     */
    public boolean hasDeliveryMethod() {
      return payload.hasDeliveryMethod();
    }

    /**
     * The status of the ConfirmationMessage.
     */
    public AgendaSyncProtos.LeadTimeMessageStatus getStatus() {
      return payload.getStatus();
    }

    /**
     * @see #getStatus()
     */
    public boolean hasStatus() {
      return payload.hasStatus();
    }

    /**
     * Mutable builder for ConfirmationMessage. Setters change the wrapped protobuf builder in
     * place and return this builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.ConfirmationMessage.Builder> {
      Builder(AgendaSyncProtos.ConfirmationMessage.Builder payload) {
        super(payload);
      }

      /**
       * Each call produces a new ConfirmationMessage with a freshly built wrapper; the builder
       * remains usable afterwards for further edits and builds.
       */
      public ConfirmationMessage build() {
        return new ConfirmationMessage(payload.build());
      }

      /**
       * A randomly generated ID.
       */
      public ConfirmationMessage.Builder setId(String id) {
        // The id set here feeds the object id, through wrapPayload, on the next build.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public ConfirmationMessage.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Passes the reference through unchanged. Build it with Appointment.newObjectId so it
       * carries the appointment type.
       */
      public ConfirmationMessage.Builder setAppointment(Sync.ObjectId appointment) {
        payload.setAppointment(appointment);
        return this;
      }

      public Sync.ObjectId getAppointment() {
        return payload.getAppointment();
      }

      public ConfirmationMessage.Builder clearAppointment() {
        payload.clearAppointment();
        return this;
      }

      /**
       * @see #getAppointment()
       */
      public boolean hasAppointment() {
        return payload.hasAppointment();
      }

      /**
       * The time the appointment starts.
       */
      public ConfirmationMessage.Builder setAppointmentStartDate(DateTime appointment_start_date) {
        // Stores this start time on the message itself; this code does not copy later changes of
        // the appointment into it.
        payload.setAppointmentStartDate(appointment_start_date);
        return this;
      }

      public DateTime getAppointmentStartDate() {
        return payload.getAppointmentStartDate();
      }

      public ConfirmationMessage.Builder clearAppointmentStartDate() {
        payload.clearAppointmentStartDate();
        return this;
      }

      /**
       * @see #getAppointmentStartDate()
       */
      public boolean hasAppointmentStartDate() {
        return payload.hasAppointmentStartDate();
      }

      public ConfirmationMessage.Builder setDeliveryMethod(AgendaSyncProtos.LeadTimeMessageDeliveryMethod delivery_method) {
        payload.setDeliveryMethod(delivery_method);
        return this;
      }

      public AgendaSyncProtos.LeadTimeMessageDeliveryMethod getDeliveryMethod() {
        return payload.getDeliveryMethod();
      }

      public ConfirmationMessage.Builder clearDeliveryMethod() {
        payload.clearDeliveryMethod();
        return this;
      }

      /**
       * @see #getDeliveryMethod()
       */
      public boolean hasDeliveryMethod() {
        return payload.hasDeliveryMethod();
      }

      /**
       * The status of the ConfirmationMessage.
       */
      public ConfirmationMessage.Builder setStatus(AgendaSyncProtos.LeadTimeMessageStatus status) {
        // Changes the status only on this builder; objects already built keep their own status.
        payload.setStatus(status);
        return this;
      }

      public AgendaSyncProtos.LeadTimeMessageStatus getStatus() {
        return payload.getStatus();
      }

      public ConfirmationMessage.Builder clearStatus() {
        payload.clearStatus();
        return this;
      }

      /**
       * @see #getStatus()
       */
      public boolean hasStatus() {
        return payload.hasStatus();
      }
    }
  }


  /** Model object class for {@link Confirmation}. */
  public static final class Confirmation
      extends AbstractModelObject<AgendaSyncProtos.Confirmation> {

    /**
     * Identified by the CONFIRMATION value of the agendaType extension. It is distinct from
     * CONFIRMATION_MESSAGE above, so the two kinds get different object types and Type constants.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.CONFIRMATION)
            .build();

    /**
     * Builds a Confirmation from a received wrapper by delegating to the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Confirmation newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Confirmation(objectWrapper);
          }
        };

    /**
     * Pulls the payload from the confirmation extension; the key is formed from the wrapper's
     * object id and Type.CONFIRMATION.
     */
    public Confirmation(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.confirmation),
          Type.CONFIRMATION);
    }

    /**
     * Wraps the payload under an id derived from payload.getId() before the base class stores
     * both.
     */
    public Confirmation(AgendaSyncProtos.Confirmation payload) {
      super(wrapPayload(payload), payload, Type.CONFIRMATION);
    }

    /**
     * Static so it can run inside the super argument list, before the instance exists.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Confirmation payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // A payload with id "cf-3" yields an ObjectId of type OBJECT_TYPE and id "cf-3".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Pairs with the wrapper constructor's getExtension call on the same confirmation extension,
      // keeping both construction paths consistent.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.confirmation, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a confirmation, for use wherever another message holds an ObjectId to one.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Starts with no fields set; whatever id is present when build runs becomes the key.
     */
    public static Confirmation.Builder newBuilder() {
      return new Confirmation.Builder(AgendaSyncProtos.Confirmation.newBuilder());
    }

    /**
     * Copies the payload so that the new builder can be edited without affecting this object.
     */
    public Confirmation.Builder toBuilder() {
      return new Confirmation.Builder(payload.toBuilder());
    }

    /**
     * Random v4 uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Typed reference to the appointment, in the shape that Appointment.newObjectId(id) returns.
     */
    public Sync.ObjectId getAppointment() {
      return payload.getAppointment();
    }

    /**
     * @see #getAppointment()
     */
    public boolean hasAppointment() {
      return payload.hasAppointment();
    }

    /**
     * The time the appointment starts.
     */
    public DateTime getAppointmentStartDate() {
      // A stored DateTime; this class does not read it from the referenced appointment, so keeping
      // it current is left to whoever sets it.
      return payload.getAppointmentStartDate();
    }

    /**
     * @see #getAppointmentStartDate()
     */
    public boolean hasAppointmentStartDate() {
      return payload.hasAppointmentStartDate();
    }

    /**
     * Only three fields can be set through this builder, id, appointment and start date, matching
     * the getters above.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Confirmation.Builder> {
      Builder(AgendaSyncProtos.Confirmation.Builder payload) {
        super(payload);
      }

      /**
       * Builds the payload and wraps it anew; the builder can keep being edited and built again.
       */
      public Confirmation build() {
        return new Confirmation(payload.build());
      }

      /**
       * Random v4 uuid
       */
      public Confirmation.Builder setId(String id) {
        // The id set here becomes the object id of the next Confirmation built.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Confirmation.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Pass Appointment.newObjectId(id) so that the reference carries the appointment object
       * type.
       */
      public Confirmation.Builder setAppointment(Sync.ObjectId appointment) {
        payload.setAppointment(appointment);
        return this;
      }

      public Sync.ObjectId getAppointment() {
        return payload.getAppointment();
      }

      public Confirmation.Builder clearAppointment() {
        payload.clearAppointment();
        return this;
      }

      /**
       * @see #getAppointment()
       */
      public boolean hasAppointment() {
        return payload.hasAppointment();
      }

      /**
       * The time the appointment starts.
       */
      public Confirmation.Builder setAppointmentStartDate(DateTime appointment_start_date) {
        payload.setAppointmentStartDate(appointment_start_date);
        return this;
      }

      public DateTime getAppointmentStartDate() {
        return payload.getAppointmentStartDate();
      }

      public Confirmation.Builder clearAppointmentStartDate() {
        payload.clearAppointmentStartDate();
        return this;
      }

      /**
       * @see #getAppointmentStartDate()
       */
      public boolean hasAppointmentStartDate() {
        return payload.hasAppointmentStartDate();
      }
    }
  }


  /** Model object class for {@link Payment}. */
  public static final class Payment
      extends AbstractModelObject<AgendaSyncProtos.Payment> {

    /**
     * Carries the PAYMENT value of the agendaType extension; newObjectId stamps it on every
     * payment reference made in this class.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.PAYMENT)
            .build();

    /**
     * Converts a received wrapper into a Payment through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Payment newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Payment(objectWrapper);
          }
        };

    /**
     * Reads the payment extension; the key comes from the wrapper's object id and Type.PAYMENT,
     * not from the payload's own id.
     */
    public Payment(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.payment),
          Type.PAYMENT);
    }

    /**
     * Local creation path that wraps the payload under an id taken from the payload itself.
     */
    public Payment(AgendaSyncProtos.Payment payload) {
      super(wrapPayload(payload), payload, Type.PAYMENT);
    }

    /**
     * Runs before the base constructor as part of its arguments, hence static.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Payment payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For a payment with id "p-1", the object id becomes type OBJECT_TYPE with id "p-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Uses the payment extension, the same one the wrapper constructor reads back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.payment, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Builds a payment reference from an id string alone, with the type fixed to OBJECT_TYPE.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Returns a builder over an empty Payment payload with no fields set.
     */
    public static Payment.Builder newBuilder() {
      return new Payment.Builder(AgendaSyncProtos.Payment.newBuilder());
    }

    /**
     * Copy-based builder; editing it does not change this payment or its wrapper.
     */
    public Payment.Builder toBuilder() {
      return new Payment.Builder(payload.toBuilder());
    }

    /**
     * Random v4 uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Returns the PaymentType enum nested in the payment message; hasPaymentType tells an explicit
     * value from the default.
     */
    public AgendaSyncProtos.Payment.PaymentType getPaymentType() {
      return payload.getPaymentType();
    }

    /**
     * @see #getPaymentType()
     */
    public boolean hasPaymentType() {
      return payload.hasPaymentType();
    }

    /**
     * Reference to the appointment this payment belongs to, shaped like the result of
     * Appointment.newObjectId(id).
     */
    public Sync.ObjectId getAppointment() {
      return payload.getAppointment();
    }

    /**
     * @see #getAppointment()
     */
    public boolean hasAppointment() {
      return payload.hasAppointment();
    }

    /**
     * Returns raw bytes held as a ByteString; nothing in this class parses or checks them.
     */
    public ByteString getBill() {
      return payload.getBill();
    }

    /**
     * @see #getBill()
     */
    public boolean hasBill() {
      return payload.hasBill();
    }

    /**
     * The amount is held as the common CurrencyProtos.Money message rather than as a bare number,
     * so it travels with its own fields.
     */
    public CurrencyProtos.Money getNoShowFeeAmount() {
      return payload.getNoShowFeeAmount();
    }

    /**
     * @see #getNoShowFeeAmount()
     */
    public boolean hasNoShowFeeAmount() {
      return payload.hasNoShowFeeAmount();
    }

    /**
     * payment state. Can only be set to seller_read_only or buyer_updatable or unknown.
     */
    public AgendaSyncProtos.Payment.PaymentState getPaymentState() {
      // Returns the PaymentState enum nested in the payment message, as stored in the payload.
      return payload.getPaymentState();
    }

    /**
     * @see #getPaymentState()
     */
    public boolean hasPaymentState() {
      return payload.hasPaymentState();
    }

    /**
     * Set when charged. Readonly.
     */
    public DateTime getChargedAt() {
      // A shadowed Time.DateTime. An unset message field reads as the default instance, so
      // hasChargedAt is what tells whether a charge time was recorded.
      return payload.getChargedAt();
    }

    /**
     * @see #getChargedAt()
     */
    public boolean hasChargedAt() {
      return payload.hasChargedAt();
    }

    /**
     * Last four digits of the card used in the appointment.
     */
    public String getLastFourOfPan() {
      return payload.getLastFourOfPan();
    }

    /**
     * @see #getLastFourOfPan()
     */
    public boolean hasLastFourOfPan() {
      return payload.hasLastFourOfPan();
    }

    /**
     * Mutable builder for Payment; every setter returns this builder so calls can be chained.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Payment.Builder> {
      Builder(AgendaSyncProtos.Payment.Builder payload) {
        super(payload);
      }

      /**
       * Freezes the builder's fields into a message and wraps it in a new Payment with its own
       * wrapper.
       */
      public Payment build() {
        return new Payment(payload.build());
      }

      /**
       * Random v4 uuid
       */
      public Payment.Builder setId(String id) {
        // The id set here becomes the object id of the next build.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Payment.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      public Payment.Builder setPaymentType(AgendaSyncProtos.Payment.PaymentType payment_type) {
        payload.setPaymentType(payment_type);
        return this;
      }

      public AgendaSyncProtos.Payment.PaymentType getPaymentType() {
        return payload.getPaymentType();
      }

      public Payment.Builder clearPaymentType() {
        payload.clearPaymentType();
        return this;
      }

      /**
       * @see #getPaymentType()
       */
      public boolean hasPaymentType() {
        return payload.hasPaymentType();
      }

      /**
       * Expects a reference such as the one Appointment.newObjectId(id) returns.
       */
      public Payment.Builder setAppointment(Sync.ObjectId appointment) {
        payload.setAppointment(appointment);
        return this;
      }

      public Sync.ObjectId getAppointment() {
        return payload.getAppointment();
      }

      public Payment.Builder clearAppointment() {
        payload.clearAppointment();
        return this;
      }

      /**
       * @see #getAppointment()
       */
      public boolean hasAppointment() {
        return payload.hasAppointment();
      }

      /**
       * Stores the given bytes as they are; the builder does not interpret them.
       */
      public Payment.Builder setBill(ByteString bill) {
        payload.setBill(bill);
        return this;
      }

      public ByteString getBill() {
        return payload.getBill();
      }

      public Payment.Builder clearBill() {
        payload.clearBill();
        return this;
      }

      /**
       * @see #getBill()
       */
      public boolean hasBill() {
        return payload.hasBill();
      }

      /**
       * Replaces the whole Money message used for the fee.
       */
      public Payment.Builder setNoShowFeeAmount(CurrencyProtos.Money no_show_fee_amount) {
        payload.setNoShowFeeAmount(no_show_fee_amount);
        return this;
      }

      public CurrencyProtos.Money getNoShowFeeAmount() {
        return payload.getNoShowFeeAmount();
      }

      public Payment.Builder clearNoShowFeeAmount() {
        payload.clearNoShowFeeAmount();
        return this;
      }

      /**
       * @see #getNoShowFeeAmount()
       */
      public boolean hasNoShowFeeAmount() {
        return payload.hasNoShowFeeAmount();
      }

      /**
       * payment state. Can only be set to seller_read_only or buyer_updatable or unknown.
       */
      public Payment.Builder setPaymentState(AgendaSyncProtos.Payment.PaymentState payment_state) {
        payload.setPaymentState(payment_state);
        return this;
      }

      public AgendaSyncProtos.Payment.PaymentState getPaymentState() {
        return payload.getPaymentState();
      }

      public Payment.Builder clearPaymentState() {
        payload.clearPaymentState();
        return this;
      }

      /**
       * @see #getPaymentState()
       */
      public boolean hasPaymentState() {
        return payload.hasPaymentState();
      }

      /**
       * Set when charged. Readonly.
       */
      public Payment.Builder setChargedAt(DateTime charged_at) {
        payload.setChargedAt(charged_at);
        return this;
      }

      public DateTime getChargedAt() {
        return payload.getChargedAt();
      }

      public Payment.Builder clearChargedAt() {
        payload.clearChargedAt();
        return this;
      }

      /**
       * @see #getChargedAt()
       */
      public boolean hasChargedAt() {
        return payload.hasChargedAt();
      }

      /**
       * Last four digits of the card used in the appointment.
       */
      public Payment.Builder setLastFourOfPan(String last_four_of_pan) {
        // Stored as a string, so a value such as "0042" keeps its leading zeros.
        payload.setLastFourOfPan(last_four_of_pan);
        return this;
      }

      public String getLastFourOfPan() {
        return payload.getLastFourOfPan();
      }

      public Payment.Builder clearLastFourOfPan() {
        payload.clearLastFourOfPan();
        return this;
      }

      /**
       * @see #getLastFourOfPan()
       */
      public boolean hasLastFourOfPan() {
        return payload.hasLastFourOfPan();
      }
    }
  }


  /** Model object class for {@link Instrument}. */
  public static final class Instrument
      extends AbstractModelObject<AgendaSyncProtos.Instrument> {

    /**
     * Carries the INSTRUMENT value of the agendaType extension, giving instruments their own
     * object type.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.INSTRUMENT)
            .build();

    /**
     * Factory that turns a received wrapper into an Instrument through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Instrument newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Instrument(objectWrapper);
          }
        };

    /**
     * Reads the instrument extension and keys the object by the wrapper's object id with
     * Type.INSTRUMENT.
     */
    public Instrument(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.instrument),
          Type.INSTRUMENT);
    }

    /**
     * Wraps a local payload first, so the wrapper and the payload agree on the id.
     */
    public Instrument(AgendaSyncProtos.Instrument payload) {
      super(wrapPayload(payload), payload, Type.INSTRUMENT);
    }

    /**
     * Static helper evaluated before the base constructor runs.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Instrument payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // A payload with id "i-5" gives an object id of type OBJECT_TYPE and id "i-5".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension the wrapper constructor reads, keeping both construction paths consistent.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.instrument, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of an instrument, built from an id string.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty Instrument builder; fields stay unset until their setters run.
     */
    public static Instrument.Builder newBuilder() {
      return new Instrument.Builder(AgendaSyncProtos.Instrument.newBuilder());
    }

    public Instrument.Builder toBuilder() {
      return new Instrument.Builder(payload.toBuilder());
    }

    /**
     * Random v4 uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Typed appointment reference, in the form that Appointment.newObjectId(id) returns.
     */
    public Sync.ObjectId getAppointment() {
      return payload.getAppointment();
    }

    /**
     * @see #getAppointment()
     */
    public boolean hasAppointment() {
      return payload.hasAppointment();
    }

    /**
     * Last four digits of the card used in the appointment.
     */
    public String getLastFourOfPan() {
      // Same field name and type as Payment.getLastFourOfPan, but a separate value stored on the
      // instrument; this code links the two in no way.
      return payload.getLastFourOfPan();
    }

    /**
     * @see #getLastFourOfPan()
     */
    public boolean hasLastFourOfPan() {
      return payload.hasLastFourOfPan();
    }

    /**
     * Builder for Instrument with chained setters over the wrapped protobuf builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Instrument.Builder> {
      Builder(AgendaSyncProtos.Instrument.Builder payload) {
        super(payload);
      }

      /**
       * Builds and re-wraps the payload, giving a new Instrument on each call.
       */
      public Instrument build() {
        return new Instrument(payload.build());
      }

      /**
       * Random v4 uuid
       */
      public Instrument.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Instrument.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      public Instrument.Builder setAppointment(Sync.ObjectId appointment) {
        payload.setAppointment(appointment);
        return this;
      }

      public Sync.ObjectId getAppointment() {
        return payload.getAppointment();
      }

      public Instrument.Builder clearAppointment() {
        payload.clearAppointment();
        return this;
      }

      /**
       * @see #getAppointment()
       */
      public boolean hasAppointment() {
        return payload.hasAppointment();
      }

      /**
       * Last four digits of the card used in the appointment.
       */
      public Instrument.Builder setLastFourOfPan(String last_four_of_pan) {
        // A string, so a value such as "0042" keeps its leading zeros.
        payload.setLastFourOfPan(last_four_of_pan);
        return this;
      }

      public String getLastFourOfPan() {
        return payload.getLastFourOfPan();
      }

      public Instrument.Builder clearLastFourOfPan() {
        payload.clearLastFourOfPan();
        return this;
      }

      /**
       * @see #getLastFourOfPan()
       */
      public boolean hasLastFourOfPan() {
        return payload.hasLastFourOfPan();
      }
    }
  }


  /** Model object class for {@link HoursCollection}. */
  public static final class HoursCollection
      extends AbstractModelObject<AgendaSyncProtos.HoursCollection> {

    /**
     * Uses the HOURS_COLLECTION value, distinct from HOURS below, so collections and single hours
     * get different object types and Type constants.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.HOURS_COLLECTION)
            .build();

    /**
     * Turns a received wrapper into a HoursCollection through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public HoursCollection newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new HoursCollection(objectWrapper);
          }
        };

    /**
     * Reads the hoursCollection extension and keys the object by the wrapper's object id with
     * Type.HOURS_COLLECTION.
     */
    public HoursCollection(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.hoursCollection),
          Type.HOURS_COLLECTION);
    }

    /**
     * Local creation path that wraps the payload under its own id.
     */
    public HoursCollection(AgendaSyncProtos.HoursCollection payload) {
      super(wrapPayload(payload), payload, Type.HOURS_COLLECTION);
    }

    /**
     * Static because it runs inside the super argument list.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.HoursCollection payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "hc-1", this yields an ObjectId of type OBJECT_TYPE and id "hc-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Stores the payload under hoursCollection, the extension the wrapper constructor reads
      // back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.hoursCollection, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a collection, for wherever another message holds an ObjectId to it.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Starts a builder with no fields set, neither staff nor business.
     */
    public static HoursCollection.Builder newBuilder() {
      return new HoursCollection.Builder(AgendaSyncProtos.HoursCollection.newBuilder());
    }

    public HoursCollection.Builder toBuilder() {
      return new HoursCollection.Builder(payload.toBuilder());
    }

    /**
     * A random v4 uuid.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * If this detail defines availability for a specific staff_member, sets it here. Either this
     * or business is set, but not both.
     */
    public Sync.ObjectId getStaff() {
      // A typed reference; Staff.newObjectId(id) produces one carrying the staff type.
      return payload.getStaff();
    }

    /**
     * @see #getStaff()
     */
    public boolean hasStaff() {
      return payload.hasStaff();
    }

    /**
     * If this detail defines availability for a specific business, sets it here. Either this or
     * staff_member is set, but not both.
     */
    public Sync.ObjectId getBusiness() {
      // A typed reference; Business.newObjectId(id) produces one carrying the business type.
      return payload.getBusiness();
    }

    /**
     * @see #getBusiness()
     */
    public boolean hasBusiness() {
      return payload.hasBusiness();
    }

    /**
     * Returns the nested HoursWrapper message; the hours themselves live inside it, not as
     * separate fields of this object.
     */
    public AgendaSyncProtos.HoursCollection.HoursWrapper getHoursWrapper() {
      return payload.getHoursWrapper();
    }

    /**
     * @see #getHoursWrapper()
     */
    public boolean hasHoursWrapper() {
      return payload.hasHoursWrapper();
    }

    /**
     * Builder for HoursCollection; setters write into the wrapped protobuf builder and return this
     * builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.HoursCollection.Builder> {
      Builder(AgendaSyncProtos.HoursCollection.Builder payload) {
        super(payload);
      }

      /**
       * Builds and re-wraps the payload, so each call yields a separate object keyed by the
       * current id.
       */
      public HoursCollection build() {
        return new HoursCollection(payload.build());
      }

      /**
       * A random v4 uuid.
       */
      public HoursCollection.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public HoursCollection.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * If this detail defines availability for a specific staff_member, sets it here. Either this
       * or business is set, but not both.
       */
      public HoursCollection.Builder setStaff(Sync.ObjectId staff) {
        // Takes a reference such as the one Staff.newObjectId(id) returns and passes it to the
        // protobuf builder.
        payload.setStaff(staff);
        return this;
      }

      public Sync.ObjectId getStaff() {
        return payload.getStaff();
      }

      public HoursCollection.Builder clearStaff() {
        payload.clearStaff();
        return this;
      }

      /**
       * @see #getStaff()
       */
      public boolean hasStaff() {
        return payload.hasStaff();
      }

      /**
       * If this detail defines availability for a specific business, sets it here. Either this or
       * staff_member is set, but not both.
       */
      public HoursCollection.Builder setBusiness(Sync.ObjectId business) {
        // Takes a reference such as the one Business.newObjectId(id) returns and passes it to the
        // protobuf builder.
        payload.setBusiness(business);
        return this;
      }

      public Sync.ObjectId getBusiness() {
        return payload.getBusiness();
      }

      public HoursCollection.Builder clearBusiness() {
        payload.clearBusiness();
        return this;
      }

      /**
       * @see #getBusiness()
       */
      public boolean hasBusiness() {
        return payload.hasBusiness();
      }

      /**
       * Replaces the whole HoursWrapper message; to change part of it, build a new wrapper message
       * first.
       */
      public HoursCollection.Builder setHoursWrapper(AgendaSyncProtos.HoursCollection.HoursWrapper hours_wrapper) {
        payload.setHoursWrapper(hours_wrapper);
        return this;
      }

      public AgendaSyncProtos.HoursCollection.HoursWrapper getHoursWrapper() {
        return payload.getHoursWrapper();
      }

      public HoursCollection.Builder clearHoursWrapper() {
        payload.clearHoursWrapper();
        return this;
      }

      /**
       * @see #getHoursWrapper()
       */
      public boolean hasHoursWrapper() {
        return payload.hasHoursWrapper();
      }
    }
  }


  /** Model object class for {@link Hours}. */
  public static final class Hours
      extends AbstractModelObject<AgendaSyncProtos.Hours> {

    /**
     * Uses the HOURS value of the agendaType extension; HoursCollection above has its own separate
     * value.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.HOURS)
            .build();

    /**
     * Factory that builds Hours from a received wrapper.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Hours newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Hours(objectWrapper);
          }
        };

    /**
     * Reads the hours extension; the key pairs the wrapper's object id with Type.HOURS.
     */
    public Hours(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.hours),
          Type.HOURS);
    }

    /**
     * Wraps the payload under its own id before the base constructor stores both.
     */
    public Hours(AgendaSyncProtos.Hours payload) {
      super(wrapPayload(payload), payload, Type.HOURS);
    }

    /**
     * Static so that it can be called while the constructor's arguments are evaluated.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Hours payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "h-2", the object id becomes type OBJECT_TYPE with id "h-2".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Matches the hours extension that the wrapper constructor reads.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.hours, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Builds an hours reference from an id string.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty Hours builder, with no dates, zone or rule set.
     */
    public static Hours.Builder newBuilder() {
      return new Hours.Builder(AgendaSyncProtos.Hours.newBuilder());
    }

    public Hours.Builder toBuilder() {
      return new Hours.Builder(payload.toBuilder());
    }

    /**
     * A random v4 uuid.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * If this detail defines availability for a specific staff_member, sets it here. Either this
     * or business is set, but not both.
     */
    public Sync.ObjectId getStaff() {
      return payload.getStaff();
    }

    /**
     * @see #getStaff()
     */
    public boolean hasStaff() {
      return payload.hasStaff();
    }

    /**
     * If this detail defines availability for a specific business, sets it here. Either this or
     * staff_member is set, but not both.
     */
    public Sync.ObjectId getBusiness() {
      return payload.getBusiness();
    }

    /**
     * @see #getBusiness()
     */
    public boolean hasBusiness() {
      return payload.hasBusiness();
    }

    /**
     * A shadowed Time.DateTime; hasStartDate distinguishes an unset date from the default instance
     * the getter returns.
     */
    public DateTime getStartDate() {
      return payload.getStartDate();
    }

    /**
     * @see #getStartDate()
     */
    public boolean hasStartDate() {
      return payload.hasStartDate();
    }

    public DateTime getEndDate() {
      return payload.getEndDate();
    }

    /**
     * @see #getEndDate()
     */
    public boolean hasEndDate() {
      return payload.hasEndDate();
    }

    /**
     * Time zone kept as a plain string; this class does not parse or validate it.
     */
    public String getTimeZone() {
      return payload.getTimeZone();
    }

    /**
     * @see #getTimeZone()
     */
    public boolean hasTimeZone() {
      return payload.hasTimeZone();
    }

    /**
     * The type comes from AgendaCalendarProtos in this same package, which is why it is used
     * without an import.
     */
    public AgendaCalendarProtos.RecurrenceRule getRecurrenceRule() {
      return payload.getRecurrenceRule();
    }

    /**
     * @see #getRecurrenceRule()
     */
    public boolean hasRecurrenceRule() {
      return payload.hasRecurrenceRule();
    }

    /**
     * A single TimestampList message rather than a repeated field, so it is set and cleared as a
     * whole.
     */
    public AgendaSyncProtos.TimestampList getExcludeDates() {
      return payload.getExcludeDates();
    }

    /**
     * @see #getExcludeDates()
     */
    public boolean hasExcludeDates() {
      return payload.hasExcludeDates();
    }

    /**
     * Builder for Hours with chained setters on the wrapped protobuf builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Hours.Builder> {
      Builder(AgendaSyncProtos.Hours.Builder payload) {
        super(payload);
      }

      /**
       * Builds the payload and wraps it as a new Hours.
       */
      public Hours build() {
        return new Hours(payload.build());
      }

      /**
       * A random v4 uuid.
       */
      public Hours.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Hours.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * If this detail defines availability for a specific staff_member, sets it here. Either this
       * or business is set, but not both.
       */
      public Hours.Builder setStaff(Sync.ObjectId staff) {
        payload.setStaff(staff);
        return this;
      }

      public Sync.ObjectId getStaff() {
        return payload.getStaff();
      }

      public Hours.Builder clearStaff() {
        payload.clearStaff();
        return this;
      }

      /**
       * @see #getStaff()
       */
      public boolean hasStaff() {
        return payload.hasStaff();
      }

      /**
       * If this detail defines availability for a specific business, sets it here. Either this or
       * staff_member is set, but not both.
       */
      public Hours.Builder setBusiness(Sync.ObjectId business) {
        payload.setBusiness(business);
        return this;
      }

      public Sync.ObjectId getBusiness() {
        return payload.getBusiness();
      }

      public Hours.Builder clearBusiness() {
        payload.clearBusiness();
        return this;
      }

      /**
       * @see #getBusiness()
       */
      public boolean hasBusiness() {
        return payload.hasBusiness();
      }

      /**
       * Replaces the start date as a whole message.
       */
      public Hours.Builder setStartDate(DateTime start_date) {
        payload.setStartDate(start_date);
        return this;
      }

      public DateTime getStartDate() {
        return payload.getStartDate();
      }

      public Hours.Builder clearStartDate() {
        payload.clearStartDate();
        return this;
      }

      /**
       * @see #getStartDate()
       */
      public boolean hasStartDate() {
        return payload.hasStartDate();
      }

      public Hours.Builder setEndDate(DateTime end_date) {
        payload.setEndDate(end_date);
        return this;
      }

      public DateTime getEndDate() {
        return payload.getEndDate();
      }

      public Hours.Builder clearEndDate() {
        payload.clearEndDate();
        return this;
      }

      /**
       * @see #getEndDate()
       */
      public boolean hasEndDate() {
        return payload.hasEndDate();
      }

      /**
       * Stores the zone string as given; no parsing happens here.
       */
      public Hours.Builder setTimeZone(String time_zone) {
        payload.setTimeZone(time_zone);
        return this;
      }

      public String getTimeZone() {
        return payload.getTimeZone();
      }

      public Hours.Builder clearTimeZone() {
        payload.clearTimeZone();
        return this;
      }

      /**
       * @see #getTimeZone()
       */
      public boolean hasTimeZone() {
        return payload.hasTimeZone();
      }

      /**
       * Replaces the whole recurrence rule message.
       */
      public Hours.Builder setRecurrenceRule(AgendaCalendarProtos.RecurrenceRule recurrence_rule) {
        payload.setRecurrenceRule(recurrence_rule);
        return this;
      }

      public AgendaCalendarProtos.RecurrenceRule getRecurrenceRule() {
        return payload.getRecurrenceRule();
      }

      public Hours.Builder clearRecurrenceRule() {
        payload.clearRecurrenceRule();
        return this;
      }

      /**
       * @see #getRecurrenceRule()
       */
      public boolean hasRecurrenceRule() {
        return payload.hasRecurrenceRule();
      }

      /**
       * Replaces the entire exclusion list at once; this builder has no method that adds a single
       * date.
       */
      public Hours.Builder setExcludeDates(AgendaSyncProtos.TimestampList exclude_dates) {
        payload.setExcludeDates(exclude_dates);
        return this;
      }

      public AgendaSyncProtos.TimestampList getExcludeDates() {
        return payload.getExcludeDates();
      }

      public Hours.Builder clearExcludeDates() {
        payload.clearExcludeDates();
        return this;
      }

      /**
       * @see #getExcludeDates()
       */
      public boolean hasExcludeDates() {
        return payload.hasExcludeDates();
      }
    }
  }


  /** Model object class for {@link Widget}. */
  public static final class Widget
      extends AbstractModelObject<AgendaSyncProtos.Widget> {

    /**
     * Uses the WIDGET value of the agendaType extension.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.WIDGET)
            .build();

    /**
     * Builds a Widget from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Widget newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Widget(objectWrapper);
          }
        };

    /**
     * Reads the widget extension and keys the object by the wrapper's object id with Type.WIDGET.
     */
    public Widget(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.widget),
          Type.WIDGET);
    }

    /**
     * Wraps the payload under its own id before storing both.
     */
    public Widget(AgendaSyncProtos.Widget payload) {
      super(wrapPayload(payload), payload, Type.WIDGET);
    }

    /**
     * Static because it runs before the base constructor, as part of its arguments.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Widget payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "w-1", this yields an ObjectId with type OBJECT_TYPE and id "w-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.widget, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a widget, built from an id string.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    public static Widget.Builder newBuilder() {
      return new Widget.Builder(AgendaSyncProtos.Widget.newBuilder());
    }

    public Widget.Builder toBuilder() {
      return new Widget.Builder(payload.toBuilder());
    }

    /**
     * A random v4 uuid.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Market page.
     */
    public boolean getIsMarketPage() {
      // A boolean field. An unset field reads as false, so hasIsMarketPage is needed to tell an
      // unset value from an explicit false.
      return payload.getIsMarketPage();
    }

    /**
     * @see #getIsMarketPage()
     */
    public boolean hasIsMarketPage() {
      return payload.hasIsMarketPage();
    }

    /**
     * Returns the BookableMode enum from the sync protos; hasBookableMode tells an explicit value
     * from the default.
     */
    public AgendaSyncProtos.BookableMode getBookableMode() {
      return payload.getBookableMode();
    }

    /**
     * @see #getBookableMode()
     */
    public boolean hasBookableMode() {
      return payload.hasBookableMode();
    }

    /**
     * A repeated field, so it has no has method; an empty list means no services were added.
     */
    public List<Sync.ObjectId> getServiceList() {
      return payload.getServiceList();
    }

    /**
     * Equals the size of getServiceList. For example, it is 3 after adding services A, B and then
     * A again, because duplicates are kept.
     */
    public int getServiceCount() {
      return payload.getServiceCount();
    }

    /**
     * Builder for Widget; besides the usual setters, it manages the repeated service list.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Widget.Builder> {
      Builder(AgendaSyncProtos.Widget.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new Widget; the service list as it stands at this call is frozen into
       * the built message.
       */
      public Widget build() {
        return new Widget(payload.build());
      }

      /**
       * A random v4 uuid.
       */
      public Widget.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Widget.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Market page.
       */
      public Widget.Builder setIsMarketPage(boolean is_market_page) {
        // Setting false still marks the field present, so hasIsMarketPage reports true afterwards,
        // unlike after clearIsMarketPage.
        payload.setIsMarketPage(is_market_page);
        return this;
      }

      public boolean getIsMarketPage() {
        return payload.getIsMarketPage();
      }

      public Widget.Builder clearIsMarketPage() {
        payload.clearIsMarketPage();
        return this;
      }

      /**
       * @see #getIsMarketPage()
       */
      public boolean hasIsMarketPage() {
        return payload.hasIsMarketPage();
      }

      public Widget.Builder setBookableMode(AgendaSyncProtos.BookableMode bookable_mode) {
        payload.setBookableMode(bookable_mode);
        return this;
      }

      public AgendaSyncProtos.BookableMode getBookableMode() {
        return payload.getBookableMode();
      }

      public Widget.Builder clearBookableMode() {
        payload.clearBookableMode();
        return this;
      }

      /**
       * @see #getBookableMode()
       */
      public boolean hasBookableMode() {
        return payload.hasBookableMode();
      }

      /**
       * Appends one reference to the end; an earlier equal entry is kept, not replaced.
       */
      public Widget.Builder addService(Sync.ObjectId service) {
        payload.addService(service);
        return this;
      }

      /**
       * Appends every element of the given list in order, after any entries already present.
       */
      public Widget.Builder addAllService(List<Sync.ObjectId> service) {
        payload.addAllService(service);
        return this;
      }

      /**
       * Empties the list, so getServiceCount returns 0 until services are added again.
       */
      public Widget.Builder clearService() {
        payload.clearService();
        return this;
      }

      /**
       * Lets builder code read back the list accumulated so far, before build.
       */
      public List<Sync.ObjectId> getServiceList() {
        return payload.getServiceList();
      }

      public int getServiceCount() {
        return payload.getServiceCount();
      }
    }
  }


  /** Model object class for {@link BookedService}. */
  public static final class BookedService
      extends AbstractModelObject<AgendaSyncProtos.BookedService> {

    /**
     * Uses the BOOKED_SERVICE value, distinct from SERVICE, so a booked service and the service it
     * links to carry different object types.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.BOOKED_SERVICE)
            .build();

    /**
     * Builds a BookedService from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public BookedService newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new BookedService(objectWrapper);
          }
        };

    /**
     * Reads the bookedService extension; the key uses the wrapper's object id with
     * Type.BOOKED_SERVICE.
     */
    public BookedService(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.bookedService),
          Type.BOOKED_SERVICE);
    }

    /**
     * Wraps the payload under its own id before the base constructor stores both.
     */
    public BookedService(AgendaSyncProtos.BookedService payload) {
      super(wrapPayload(payload), payload, Type.BOOKED_SERVICE);
    }

    /**
     * Static so it can run inside the super argument list.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.BookedService payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "bs-1", this sets type OBJECT_TYPE and id "bs-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.bookedService, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a booked service, built from an id string.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    public static BookedService.Builder newBuilder() {
      return new BookedService.Builder(AgendaSyncProtos.BookedService.newBuilder());
    }

    public BookedService.Builder toBuilder() {
      return new BookedService.Builder(payload.toBuilder());
    }

    /**
     * uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * A plain string id, separate from the typed service reference below; this class keeps the two
     * independent.
     */
    public String getOBSOLETEServiceId() {
      return payload.getOBSOLETEServiceId();
    }

    /**
     * @see #getOBSOLETEServiceId()
     */
    public boolean hasOBSOLETEServiceId() {
      return payload.hasOBSOLETEServiceId();
    }

    /**
     * Typed reference to the appointment, shaped like the result of Appointment.newObjectId(id).
     */
    public Sync.ObjectId getAppointment() {
      return payload.getAppointment();
    }

    /**
     * @see #getAppointment()
     */
    public boolean hasAppointment() {
      return payload.hasAppointment();
    }

    /**
     * Name of the service.
     */
    public String getName() {
      // Holds its own copy of the name; this class never reads it from the linked Service, so the
      // two can differ.
      return payload.getName();
    }

    /**
     * @see #getName()
     */
    public boolean hasName() {
      return payload.hasName();
    }

    /**
     * The time it takes for the staff to serve this particular service.
     */
    public long getServiceTime() {
      // A long stored on this object. The Service field with the same name is separate, and this
      // class does not copy it.
      return payload.getServiceTime();
    }

    /**
     * @see #getServiceTime()
     */
    public boolean hasServiceTime() {
      return payload.hasServiceTime();
    }

    /**
     * Indicates how long processing/preparation takes.
     */
    public long getProcessTime() {
      return payload.getProcessTime();
    }

    /**
     * @see #getProcessTime()
     */
    public boolean hasProcessTime() {
      return payload.hasProcessTime();
    }

    /**
     * Indicates how long finishing touches take.
     */
    public long getFinishTime() {
      return payload.getFinishTime();
    }

    /**
     * @see #getFinishTime()
     */
    public boolean hasFinishTime() {
      return payload.hasFinishTime();
    }

    /**
     * Price as a Money message stored on the booked service itself, not read from the linked
     * Service.
     */
    public CurrencyProtos.Money getPrice() {
      return payload.getPrice();
    }

    /**
     * @see #getPrice()
     */
    public boolean hasPrice() {
      return payload.hasPrice();
    }

    /**
     * BookedService order.
     */
    public int getOrdinal() {
      // An int giving this entry's position; nothing in this class sorts by it.
      return payload.getOrdinal();
    }

    /**
     * @see #getOrdinal()
     */
    public boolean hasOrdinal() {
      return payload.hasOrdinal();
    }

    public AgendaSyncProtos.PriceType getPriceType() {
      return payload.getPriceType();
    }

    /**
     * @see #getPriceType()
     */
    public boolean hasPriceType() {
      return payload.hasPriceType();
    }

    /**
     * Link to corresponding Service object.
     */
    public Sync.ObjectId getService() {
      // Typed reference to the Service, shaped like the result of Service.newObjectId(id).
      return payload.getService();
    }

    /**
     * @see #getService()
     */
    public boolean hasService() {
      return payload.hasService();
    }

    /**
     * Builder for BookedService with chained setters over the wrapped protobuf builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.BookedService.Builder> {
      Builder(AgendaSyncProtos.BookedService.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps the payload as a new BookedService.
       */
      public BookedService build() {
        return new BookedService(payload.build());
      }

      /**
       * uuid
       */
      public BookedService.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public BookedService.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Writes the plain-string id field, not the typed service reference that setService sets.
       */
      public BookedService.Builder setOBSOLETEServiceId(String OBSOLETE_service_id) {
        payload.setOBSOLETEServiceId(OBSOLETE_service_id);
        return this;
      }

      public String getOBSOLETEServiceId() {
        return payload.getOBSOLETEServiceId();
      }

      public BookedService.Builder clearOBSOLETEServiceId() {
        payload.clearOBSOLETEServiceId();
        return this;
      }

      /**
       * @see #getOBSOLETEServiceId()
       */
      public boolean hasOBSOLETEServiceId() {
        return payload.hasOBSOLETEServiceId();
      }

      public BookedService.Builder setAppointment(Sync.ObjectId appointment) {
        payload.setAppointment(appointment);
        return this;
      }

      public Sync.ObjectId getAppointment() {
        return payload.getAppointment();
      }

      public BookedService.Builder clearAppointment() {
        payload.clearAppointment();
        return this;
      }

      /**
       * @see #getAppointment()
       */
      public boolean hasAppointment() {
        return payload.hasAppointment();
      }

      /**
       * Name of the service.
       */
      public BookedService.Builder setName(String name) {
        payload.setName(name);
        return this;
      }

      public String getName() {
        return payload.getName();
      }

      public BookedService.Builder clearName() {
        payload.clearName();
        return this;
      }

      /**
       * @see #getName()
       */
      public boolean hasName() {
        return payload.hasName();
      }

      /**
       * The time it takes for the staff to serve this particular service.
       */
      public BookedService.Builder setServiceTime(long service_time) {
        // Stores the value as given; no unit conversion happens here.
        payload.setServiceTime(service_time);
        return this;
      }

      public long getServiceTime() {
        return payload.getServiceTime();
      }

      public BookedService.Builder clearServiceTime() {
        payload.clearServiceTime();
        return this;
      }

      /**
       * @see #getServiceTime()
       */
      public boolean hasServiceTime() {
        return payload.hasServiceTime();
      }

      /**
       * Indicates how long processing/preparation takes.
       */
      public BookedService.Builder setProcessTime(long process_time) {
        payload.setProcessTime(process_time);
        return this;
      }

      public long getProcessTime() {
        return payload.getProcessTime();
      }

      public BookedService.Builder clearProcessTime() {
        payload.clearProcessTime();
        return this;
      }

      /**
       * @see #getProcessTime()
       */
      public boolean hasProcessTime() {
        return payload.hasProcessTime();
      }

      /**
       * Indicates how long finishing touches take.
       */
      public BookedService.Builder setFinishTime(long finish_time) {
        payload.setFinishTime(finish_time);
        return this;
      }

      public long getFinishTime() {
        return payload.getFinishTime();
      }

      public BookedService.Builder clearFinishTime() {
        payload.clearFinishTime();
        return this;
      }

      /**
       * @see #getFinishTime()
       */
      public boolean hasFinishTime() {
        return payload.hasFinishTime();
      }

      public BookedService.Builder setPrice(CurrencyProtos.Money price) {
        payload.setPrice(price);
        return this;
      }

      public CurrencyProtos.Money getPrice() {
        return payload.getPrice();
      }

      public BookedService.Builder clearPrice() {
        payload.clearPrice();
        return this;
      }

      /**
       * @see #getPrice()
       */
      public boolean hasPrice() {
        return payload.hasPrice();
      }

      /**
       * BookedService order.
       */
      public BookedService.Builder setOrdinal(int ordinal) {
        // Sets this entry's position value only; other booked services are not renumbered by this
        // call.
        payload.setOrdinal(ordinal);
        return this;
      }

      public int getOrdinal() {
        return payload.getOrdinal();
      }

      public BookedService.Builder clearOrdinal() {
        payload.clearOrdinal();
        return this;
      }

      /**
       * @see #getOrdinal()
       */
      public boolean hasOrdinal() {
        return payload.hasOrdinal();
      }

      public BookedService.Builder setPriceType(AgendaSyncProtos.PriceType price_type) {
        payload.setPriceType(price_type);
        return this;
      }

      public AgendaSyncProtos.PriceType getPriceType() {
        return payload.getPriceType();
      }

      public BookedService.Builder clearPriceType() {
        payload.clearPriceType();
        return this;
      }

      /**
       * @see #getPriceType()
       */
      public boolean hasPriceType() {
        return payload.hasPriceType();
      }

      /**
       * Link to corresponding Service object.
       */
      public BookedService.Builder setService(Sync.ObjectId service) {
        // Expects a reference such as the one Service.newObjectId(id) returns.
        payload.setService(service);
        return this;
      }

      public Sync.ObjectId getService() {
        return payload.getService();
      }

      public BookedService.Builder clearService() {
        payload.clearService();
        return this;
      }

      /**
       * @see #getService()
       */
      public boolean hasService() {
        return payload.hasService();
      }
    }
  }


  /** Model object class for {@link Business}. */
  public static final class Business
      extends AbstractModelObject<AgendaSyncProtos.Business> {

    /**
     * Uses the BUSINESS value of the agendaType extension.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.BUSINESS)
            .build();

    /**
     * Builds a Business from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Business newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Business(objectWrapper);
          }
        };

    /**
     * Reads the business extension; the key pairs the wrapper's object id with Type.BUSINESS.
     */
    public Business(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.business),
          Type.BUSINESS);
    }

    /**
     * Wraps the payload under its own id before storing both.
     */
    public Business(AgendaSyncProtos.Business payload) {
      super(wrapPayload(payload), payload, Type.BUSINESS);
    }

    /**
     * Static so that it can run before the base constructor.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Business payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // The object id comes from getId, not getUid, so for id "b-1" the key id is "b-1" whatever
      // the uid holds.
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.business, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a business; the ObjectId fields named business in Staff, Client, Service,
     * Hours and HoursCollection take values of this type.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty builder; every field and flag starts unset.
     */
    public static Business.Builder newBuilder() {
      return new Business.Builder(AgendaSyncProtos.Business.newBuilder());
    }

    public Business.Builder toBuilder() {
      return new Business.Builder(payload.toBuilder());
    }

    /**
     * The id that wrapPayload copies into the object id, and so into the model key.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    public String getName() {
      return payload.getName();
    }

    /**
     * @see #getName()
     */
    public boolean hasName() {
      return payload.hasName();
    }

    /**
     * Phone number associated with the business.
     */
    public String getPhoneNumber() {
      return payload.getPhoneNumber();
    }

    /**
     * @see #getPhoneNumber()
     */
    public boolean hasPhoneNumber() {
      return payload.hasPhoneNumber();
    }

    /**
     * True if the merchant should be prompted to finish mobile onboarding
     */
    public boolean getNeedsMobileOnboarding() {
      // A boolean; an unset field reads as false too, so check hasNeedsMobileOnboarding to tell
      // the two apart.
      return payload.getNeedsMobileOnboarding();
    }

    /**
     * @see #getNeedsMobileOnboarding()
     */
    public boolean hasNeedsMobileOnboarding() {
      return payload.hasNeedsMobileOnboarding();
    }

    /**
     * Business.LocationType is an enum nested in the business message, separate from
     * Appointment.LocationType.
     */
    public AgendaSyncProtos.Business.LocationType getLocationType() {
      return payload.getLocationType();
    }

    /**
     * @see #getLocationType()
     */
    public boolean hasLocationType() {
      return payload.hasLocationType();
    }

    /**
     * Zone kept as an unparsed string.
     */
    public String getTimeZone() {
      return payload.getTimeZone();
    }

    /**
     * @see #getTimeZone()
     */
    public boolean hasTimeZone() {
      return payload.hasTimeZone();
    }

    /**
     * Uses the common location GlobalAddress message, the same type that Client and Appointment
     * use for their addresses.
     */
    public Location.GlobalAddress getAddress() {
      return payload.getAddress();
    }

    /**
     * @see #getAddress()
     */
    public boolean hasAddress() {
      return payload.hasAddress();
    }

    /**
     * Minimum number of seconds before an appointment's start date that no-show and cancellation
     * fees are charged. E.g., if it is 3600, then no-show and cancellation fees will be charged
     * for any cancellation occurring within the last hour before an appointment's start date
     * time.
     */
    public long getNoShowCutoffTime() {
      // A long; this class only stores it and applies no cutoff itself.
      return payload.getNoShowCutoffTime();
    }

    /**
     * @see #getNoShowCutoffTime()
     */
    public boolean hasNoShowCutoffTime() {
      return payload.hasNoShowCutoffTime();
    }

    /**
     * UUID
     */
    public String getUid() {
      // A second identifier, distinct from getId; only getId feeds the object id and the key.
      return payload.getUid();
    }

    /**
     * @see #getUid()
     */
    public boolean hasUid() {
      return payload.hasUid();
    }

    /**
     * Deprecated. Use `buyer_prepayment_mode` instead, which fully encompasses this field.
     */
    public boolean getNoShowProtectionEnabled() {
      return payload.getNoShowProtectionEnabled();
    }

    /**
     * @see #getNoShowProtectionEnabled()
     */
    public boolean hasNoShowProtectionEnabled() {
      return payload.hasNoShowProtectionEnabled();
    }

    /**
     * What type of prepayment buyers should be required to provide.
     */
    public AgendaSyncProtos.Business.BuyerPrepaymentMode getBuyerPrepaymentMode() {
      // BuyerPrepaymentMode enum nested in the business message; hasBuyerPrepaymentMode tells an
      // explicit value from the default.
      return payload.getBuyerPrepaymentMode();
    }

    /**
     * @see #getBuyerPrepaymentMode()
     */
    public boolean hasBuyerPrepaymentMode() {
      return payload.hasBuyerPrepaymentMode();
    }

    /**
     * How to charge buyers when they no-show.
     */
    public AgendaSyncProtos.Business.NoShowChargeType getNoShowChargeType() {
      // NoShowChargeType enum nested in the business message; hasNoShowChargeType tells an
      // explicit value from the default.
      return payload.getNoShowChargeType();
    }

    /**
     * @see #getNoShowChargeType()
     */
    public boolean hasNoShowChargeType() {
      return payload.hasNoShowChargeType();
    }

    /**
     * If no_show_protection_enabled, this represents the percentage to charge buyers by default
     * when they no-show. Result should conform to cards.
     */
    public int getNoShowPercentage() {
      // An int percentage stored as is; this class computes no fee from it.
      return payload.getNoShowPercentage();
    }

    /**
     * @see #getNoShowPercentage()
     */
    public boolean hasNoShowPercentage() {
      return payload.hasNoShowPercentage();
    }

    /**
     * If no_show_protection_enabled, this represents the flat fee to charge buyers by default
     * when they no-show.
     */
    public CurrencyProtos.Money getNoShowFlatFee() {
      // A flat fee as a Money message, kept alongside the percentage field above and set
      // independently of it.
      return payload.getNoShowFlatFee();
    }

    /**
     * @see #getNoShowFlatFee()
     */
    public boolean hasNoShowFlatFee() {
      return payload.hasNoShowFlatFee();
    }

    /**
     * Whether we think their bank account has been verified
     */
    public boolean getBankAccountVerified() {
      return payload.getBankAccountVerified();
    }

    /**
     * @see #getBankAccountVerified()
     */
    public boolean hasBankAccountVerified() {
      return payload.hasBankAccountVerified();
    }

    /**
     * True if booking sites feature is enabled for the business.
     */
    public boolean getBookingSitesEnabled() {
      return payload.getBookingSitesEnabled();
    }

    /**
     * @see #getBookingSitesEnabled()
     */
    public boolean hasBookingSitesEnabled() {
      return payload.hasBookingSitesEnabled();
    }

    /**
     * Send a text to the buyer to remind them of the appointment.
     */
    public boolean getSendReminderSms() {
      return payload.getSendReminderSms();
    }

    /**
     * @see #getSendReminderSms()
     */
    public boolean hasSendReminderSms() {
      return payload.hasSendReminderSms();
    }

    /**
     * Send an email to the buyer to remind them of the appointment.
     */
    public boolean getSendReminderEmail() {
      return payload.getSendReminderEmail();
    }

    /**
     * @see #getSendReminderEmail()
     */
    public boolean hasSendReminderEmail() {
      return payload.hasSendReminderEmail();
    }

    /**
     * Number of minutes before the appointment to send the SMS reminder.
     */
    public int getReminderSmsLeadTime() {
      // Under the unit given above, 90 means an hour and a half before the appointment; this class
      // only stores the number.
      return payload.getReminderSmsLeadTime();
    }

    /**
     * @see #getReminderSmsLeadTime()
     */
    public boolean hasReminderSmsLeadTime() {
      return payload.hasReminderSmsLeadTime();
    }

    /**
     * Number of minutes before the appointment to send the email reminder.
     */
    public int getReminderEmailLeadTime() {
      return payload.getReminderEmailLeadTime();
    }

    /**
     * @see #getReminderEmailLeadTime()
     */
    public boolean hasReminderEmailLeadTime() {
      return payload.hasReminderEmailLeadTime();
    }

    public boolean getReserveWithGoogleEnabled() {
      return payload.getReserveWithGoogleEnabled();
    }

    /**
     * @see #getReserveWithGoogleEnabled()
     */
    public boolean hasReserveWithGoogleEnabled() {
      return payload.hasReserveWithGoogleEnabled();
    }

    public boolean getEligibleForReserveWithGoogle() {
      return payload.getEligibleForReserveWithGoogle();
    }

    /**
     * @see #getEligibleForReserveWithGoogle()
     */
    public boolean hasEligibleForReserveWithGoogle() {
      return payload.hasEligibleForReserveWithGoogle();
    }

    /**
     * Send an SMS confirmation to the buyer when the appointment is booked.
     */
    public boolean getSendConfirmationSms() {
      return payload.getSendConfirmationSms();
    }

    /**
     * @see #getSendConfirmationSms()
     */
    public boolean hasSendConfirmationSms() {
      return payload.hasSendConfirmationSms();
    }

    /**
     * Send an email confirmation to the buyer when the appointment is booked.
     */
    public boolean getSendConfirmationEmail() {
      return payload.getSendConfirmationEmail();
    }

    /**
     * @see #getSendConfirmationEmail()
     */
    public boolean hasSendConfirmationEmail() {
      return payload.hasSendConfirmationEmail();
    }

    /**
     * Time before appointment after which confirmations should not be sent.
     */
    public int getConfirmationLeadTime() {
      // Stored as an int and not applied by this class.
      return payload.getConfirmationLeadTime();
    }

    /**
     * @see #getConfirmationLeadTime()
     */
    public boolean hasConfirmationLeadTime() {
      return payload.hasConfirmationLeadTime();
    }

    /**
     * Whether this business has conversations enabled.
     */
    public boolean getConversationsEnabled() {
      return payload.getConversationsEnabled();
    }

    /**
     * @see #getConversationsEnabled()
     */
    public boolean hasConversationsEnabled() {
      return payload.hasConversationsEnabled();
    }

    /**
     * Whether this business is run by only one staff member.
     */
    public boolean getIsSoleProprietor() {
      return payload.getIsSoleProprietor();
    }

    /**
     * @see #getIsSoleProprietor()
     */
    public boolean hasIsSoleProprietor() {
      return payload.hasIsSoleProprietor();
    }

    /**
     * Whether the Location Type of "Video Call" is enabled for this business.
     */
    public boolean getLocationTypeVideoCallEnabled() {
      return payload.getLocationTypeVideoCallEnabled();
    }

    /**
     * @see #getLocationTypeVideoCallEnabled()
     */
    public boolean hasLocationTypeVideoCallEnabled() {
      return payload.hasLocationTypeVideoCallEnabled();
    }

    /**
     * A description of the business Cancellation Policy as set by the seller.
     */
    public String getCancellationPolicy() {
      return payload.getCancellationPolicy();
    }

    /**
     * @see #getCancellationPolicy()
     */
    public boolean hasCancellationPolicy() {
      return payload.hasCancellationPolicy();
    }

    /**
     * Builder for Business; every setter writes into the wrapped protobuf builder and returns this
     * builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Business.Builder> {
      Builder(AgendaSyncProtos.Business.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new Business; any number of fields can be set before one build.
       */
      public Business build() {
        return new Business(payload.build());
      }

      /**
       * This id, not the uid, becomes the object id on the next build.
       */
      public Business.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Business.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      public Business.Builder setName(String name) {
        payload.setName(name);
        return this;
      }

      public String getName() {
        return payload.getName();
      }

      public Business.Builder clearName() {
        payload.clearName();
        return this;
      }

      /**
       * @see #getName()
       */
      public boolean hasName() {
        return payload.hasName();
      }

      /**
       * Phone number associated with the business.
       */
      public Business.Builder setPhoneNumber(String phone_number) {
        payload.setPhoneNumber(phone_number);
        return this;
      }

      public String getPhoneNumber() {
        return payload.getPhoneNumber();
      }

      public Business.Builder clearPhoneNumber() {
        payload.clearPhoneNumber();
        return this;
      }

      /**
       * @see #getPhoneNumber()
       */
      public boolean hasPhoneNumber() {
        return payload.hasPhoneNumber();
      }

      /**
       * True if the merchant should be prompted to finish mobile onboarding
       */
      public Business.Builder setNeedsMobileOnboarding(boolean needs_mobile_onboarding) {
        payload.setNeedsMobileOnboarding(needs_mobile_onboarding);
        return this;
      }

      public boolean getNeedsMobileOnboarding() {
        return payload.getNeedsMobileOnboarding();
      }

      public Business.Builder clearNeedsMobileOnboarding() {
        payload.clearNeedsMobileOnboarding();
        return this;
      }

      /**
       * @see #getNeedsMobileOnboarding()
       */
      public boolean hasNeedsMobileOnboarding() {
        return payload.hasNeedsMobileOnboarding();
      }

      public Business.Builder setLocationType(AgendaSyncProtos.Business.LocationType location_type) {
        payload.setLocationType(location_type);
        return this;
      }

      public AgendaSyncProtos.Business.LocationType getLocationType() {
        return payload.getLocationType();
      }

      public Business.Builder clearLocationType() {
        payload.clearLocationType();
        return this;
      }

      /**
       * @see #getLocationType()
       */
      public boolean hasLocationType() {
        return payload.hasLocationType();
      }

      public Business.Builder setTimeZone(String time_zone) {
        payload.setTimeZone(time_zone);
        return this;
      }

      public String getTimeZone() {
        return payload.getTimeZone();
      }

      public Business.Builder clearTimeZone() {
        payload.clearTimeZone();
        return this;
      }

      /**
       * @see #getTimeZone()
       */
      public boolean hasTimeZone() {
        return payload.hasTimeZone();
      }

      public Business.Builder setAddress(Location.GlobalAddress address) {
        payload.setAddress(address);
        return this;
      }

      public Location.GlobalAddress getAddress() {
        return payload.getAddress();
      }

      public Business.Builder clearAddress() {
        payload.clearAddress();
        return this;
      }

      /**
       * @see #getAddress()
       */
      public boolean hasAddress() {
        return payload.hasAddress();
      }

      /**
       * Minimum number of seconds before an appointment's start date that no-show and cancellation
       * fees are charged. E.g., if it is 3600, then no-show and cancellation fees will be charged
       * for any cancellation occurring within the last hour before an appointment's start date
       * time.
       */
      public Business.Builder setNoShowCutoffTime(long no_show_cutoff_time) {
        payload.setNoShowCutoffTime(no_show_cutoff_time);
        return this;
      }

      public long getNoShowCutoffTime() {
        return payload.getNoShowCutoffTime();
      }

      public Business.Builder clearNoShowCutoffTime() {
        payload.clearNoShowCutoffTime();
        return this;
      }

      /**
       * @see #getNoShowCutoffTime()
       */
      public boolean hasNoShowCutoffTime() {
        return payload.hasNoShowCutoffTime();
      }

      /**
       * UUID
       */
      public Business.Builder setUid(String uid) {
        // Sets the uid only; the object id keeps coming from setId.
        payload.setUid(uid);
        return this;
      }

      public String getUid() {
        return payload.getUid();
      }

      public Business.Builder clearUid() {
        payload.clearUid();
        return this;
      }

      /**
       * @see #getUid()
       */
      public boolean hasUid() {
        return payload.hasUid();
      }

      /**
       * Deprecated. Use `buyer_prepayment_mode` instead, which fully encompasses this field.
       */
      public Business.Builder setNoShowProtectionEnabled(boolean no_show_protection_enabled) {
        payload.setNoShowProtectionEnabled(no_show_protection_enabled);
        return this;
      }

      public boolean getNoShowProtectionEnabled() {
        return payload.getNoShowProtectionEnabled();
      }

      public Business.Builder clearNoShowProtectionEnabled() {
        payload.clearNoShowProtectionEnabled();
        return this;
      }

      /**
       * @see #getNoShowProtectionEnabled()
       */
      public boolean hasNoShowProtectionEnabled() {
        return payload.hasNoShowProtectionEnabled();
      }

      /**
       * What type of prepayment buyers should be required to provide.
       */
      public Business.Builder setBuyerPrepaymentMode(AgendaSyncProtos.Business.BuyerPrepaymentMode buyer_prepayment_mode) {
        payload.setBuyerPrepaymentMode(buyer_prepayment_mode);
        return this;
      }

      public AgendaSyncProtos.Business.BuyerPrepaymentMode getBuyerPrepaymentMode() {
        return payload.getBuyerPrepaymentMode();
      }

      public Business.Builder clearBuyerPrepaymentMode() {
        payload.clearBuyerPrepaymentMode();
        return this;
      }

      /**
       * @see #getBuyerPrepaymentMode()
       */
      public boolean hasBuyerPrepaymentMode() {
        return payload.hasBuyerPrepaymentMode();
      }

      /**
       * How to charge buyers when they no-show.
       */
      public Business.Builder setNoShowChargeType(AgendaSyncProtos.Business.NoShowChargeType no_show_charge_type) {
        payload.setNoShowChargeType(no_show_charge_type);
        return this;
      }

      public AgendaSyncProtos.Business.NoShowChargeType getNoShowChargeType() {
        return payload.getNoShowChargeType();
      }

      public Business.Builder clearNoShowChargeType() {
        payload.clearNoShowChargeType();
        return this;
      }

      /**
       * @see #getNoShowChargeType()
       */
      public boolean hasNoShowChargeType() {
        return payload.hasNoShowChargeType();
      }

      /**
       * If no_show_protection_enabled, this represents the percentage to charge buyers by default
       * when they no-show. Result should conform to cards.
       */
      public Business.Builder setNoShowPercentage(int no_show_percentage) {
        // Sets the int percentage on the protobuf builder.
        payload.setNoShowPercentage(no_show_percentage);
        return this;
      }

      public int getNoShowPercentage() {
        return payload.getNoShowPercentage();
      }

      public Business.Builder clearNoShowPercentage() {
        payload.clearNoShowPercentage();
        return this;
      }

      /**
       * @see #getNoShowPercentage()
       */
      public boolean hasNoShowPercentage() {
        return payload.hasNoShowPercentage();
      }

      /**
       * If no_show_protection_enabled, this represents the flat fee to charge buyers by default
       * when they no-show.
       */
      public Business.Builder setNoShowFlatFee(CurrencyProtos.Money no_show_flat_fee) {
        // Replaces the flat-fee Money message as a whole.
        payload.setNoShowFlatFee(no_show_flat_fee);
        return this;
      }

      public CurrencyProtos.Money getNoShowFlatFee() {
        return payload.getNoShowFlatFee();
      }

      public Business.Builder clearNoShowFlatFee() {
        payload.clearNoShowFlatFee();
        return this;
      }

      /**
       * @see #getNoShowFlatFee()
       */
      public boolean hasNoShowFlatFee() {
        return payload.hasNoShowFlatFee();
      }

      /**
       * Whether we think their bank account has been verified
       */
      public Business.Builder setBankAccountVerified(boolean bank_account_verified) {
        payload.setBankAccountVerified(bank_account_verified);
        return this;
      }

      public boolean getBankAccountVerified() {
        return payload.getBankAccountVerified();
      }

      public Business.Builder clearBankAccountVerified() {
        payload.clearBankAccountVerified();
        return this;
      }

      /**
       * @see #getBankAccountVerified()
       */
      public boolean hasBankAccountVerified() {
        return payload.hasBankAccountVerified();
      }

      /**
       * True if booking sites feature is enabled for the business.
       */
      public Business.Builder setBookingSitesEnabled(boolean booking_sites_enabled) {
        payload.setBookingSitesEnabled(booking_sites_enabled);
        return this;
      }

      public boolean getBookingSitesEnabled() {
        return payload.getBookingSitesEnabled();
      }

      public Business.Builder clearBookingSitesEnabled() {
        payload.clearBookingSitesEnabled();
        return this;
      }

      /**
       * @see #getBookingSitesEnabled()
       */
      public boolean hasBookingSitesEnabled() {
        return payload.hasBookingSitesEnabled();
      }

      /**
       * Send a text to the buyer to remind them of the appointment.
       */
      public Business.Builder setSendReminderSms(boolean send_reminder_sms) {
        payload.setSendReminderSms(send_reminder_sms);
        return this;
      }

      public boolean getSendReminderSms() {
        return payload.getSendReminderSms();
      }

      public Business.Builder clearSendReminderSms() {
        payload.clearSendReminderSms();
        return this;
      }

      /**
       * @see #getSendReminderSms()
       */
      public boolean hasSendReminderSms() {
        return payload.hasSendReminderSms();
      }

      /**
       * Send an email to the buyer to remind them of the appointment.
       */
      public Business.Builder setSendReminderEmail(boolean send_reminder_email) {
        payload.setSendReminderEmail(send_reminder_email);
        return this;
      }

      public boolean getSendReminderEmail() {
        return payload.getSendReminderEmail();
      }

      public Business.Builder clearSendReminderEmail() {
        payload.clearSendReminderEmail();
        return this;
      }

      /**
       * @see #getSendReminderEmail()
       */
      public boolean hasSendReminderEmail() {
        return payload.hasSendReminderEmail();
      }

      /**
       * Number of minutes before the appointment to send the SMS reminder.
       */
      public Business.Builder setReminderSmsLeadTime(int reminder_sms_lead_time) {
        // In minutes, per the comment above, so 30 places the SMS reminder half an hour before the
        // appointment; only the number is stored here.
        payload.setReminderSmsLeadTime(reminder_sms_lead_time);
        return this;
      }

      public int getReminderSmsLeadTime() {
        return payload.getReminderSmsLeadTime();
      }

      public Business.Builder clearReminderSmsLeadTime() {
        payload.clearReminderSmsLeadTime();
        return this;
      }

      /**
       * @see #getReminderSmsLeadTime()
       */
      public boolean hasReminderSmsLeadTime() {
        return payload.hasReminderSmsLeadTime();
      }

      /**
       * Number of minutes before the appointment to send the email reminder.
       */
      public Business.Builder setReminderEmailLeadTime(int reminder_email_lead_time) {
        // Email counterpart of the SMS lead time, stored in a separate field so the two can
        // differ, for example 30 for SMS and 1440 for email.
        payload.setReminderEmailLeadTime(reminder_email_lead_time);
        return this;
      }

      public int getReminderEmailLeadTime() {
        return payload.getReminderEmailLeadTime();
      }

      public Business.Builder clearReminderEmailLeadTime() {
        payload.clearReminderEmailLeadTime();
        return this;
      }

      /**
       * @see #getReminderEmailLeadTime()
       */
      public boolean hasReminderEmailLeadTime() {
        return payload.hasReminderEmailLeadTime();
      }

      public Business.Builder setReserveWithGoogleEnabled(boolean reserve_with_google_enabled) {
        payload.setReserveWithGoogleEnabled(reserve_with_google_enabled);
        return this;
      }

      public boolean getReserveWithGoogleEnabled() {
        return payload.getReserveWithGoogleEnabled();
      }

      public Business.Builder clearReserveWithGoogleEnabled() {
        payload.clearReserveWithGoogleEnabled();
        return this;
      }

      /**
       * @see #getReserveWithGoogleEnabled()
       */
      public boolean hasReserveWithGoogleEnabled() {
        return payload.hasReserveWithGoogleEnabled();
      }

      public Business.Builder setEligibleForReserveWithGoogle(boolean eligible_for_reserve_with_google) {
        payload.setEligibleForReserveWithGoogle(eligible_for_reserve_with_google);
        return this;
      }

      public boolean getEligibleForReserveWithGoogle() {
        return payload.getEligibleForReserveWithGoogle();
      }

      public Business.Builder clearEligibleForReserveWithGoogle() {
        payload.clearEligibleForReserveWithGoogle();
        return this;
      }

      /**
       * @see #getEligibleForReserveWithGoogle()
       */
      public boolean hasEligibleForReserveWithGoogle() {
        return payload.hasEligibleForReserveWithGoogle();
      }

      /**
       * Send an SMS confirmation to the buyer when the appointment is booked.
       */
      public Business.Builder setSendConfirmationSms(boolean send_confirmation_sms) {
        payload.setSendConfirmationSms(send_confirmation_sms);
        return this;
      }

      public boolean getSendConfirmationSms() {
        return payload.getSendConfirmationSms();
      }

      public Business.Builder clearSendConfirmationSms() {
        payload.clearSendConfirmationSms();
        return this;
      }

      /**
       * @see #getSendConfirmationSms()
       */
      public boolean hasSendConfirmationSms() {
        return payload.hasSendConfirmationSms();
      }

      /**
       * Send an email confirmation to the buyer when the appointment is booked.
       */
      public Business.Builder setSendConfirmationEmail(boolean send_confirmation_email) {
        payload.setSendConfirmationEmail(send_confirmation_email);
        return this;
      }

      public boolean getSendConfirmationEmail() {
        return payload.getSendConfirmationEmail();
      }

      public Business.Builder clearSendConfirmationEmail() {
        payload.clearSendConfirmationEmail();
        return this;
      }

      /**
       * @see #getSendConfirmationEmail()
       */
      public boolean hasSendConfirmationEmail() {
        return payload.hasSendConfirmationEmail();
      }

      /**
       * Time before appointment after which confirmations should not be sent.
       */
      public Business.Builder setConfirmationLeadTime(int confirmation_lead_time) {
        // Stored as an int on the builder and not applied here.
        payload.setConfirmationLeadTime(confirmation_lead_time);
        return this;
      }

      public int getConfirmationLeadTime() {
        return payload.getConfirmationLeadTime();
      }

      public Business.Builder clearConfirmationLeadTime() {
        payload.clearConfirmationLeadTime();
        return this;
      }

      /**
       * @see #getConfirmationLeadTime()
       */
      public boolean hasConfirmationLeadTime() {
        return payload.hasConfirmationLeadTime();
      }

      /**
       * Whether this business has conversations enabled.
       */
      public Business.Builder setConversationsEnabled(boolean conversations_enabled) {
        payload.setConversationsEnabled(conversations_enabled);
        return this;
      }

      public boolean getConversationsEnabled() {
        return payload.getConversationsEnabled();
      }

      public Business.Builder clearConversationsEnabled() {
        payload.clearConversationsEnabled();
        return this;
      }

      /**
       * @see #getConversationsEnabled()
       */
      public boolean hasConversationsEnabled() {
        return payload.hasConversationsEnabled();
      }

      /**
       * Whether this business is run by only one staff member.
       */
      public Business.Builder setIsSoleProprietor(boolean is_sole_proprietor) {
        payload.setIsSoleProprietor(is_sole_proprietor);
        return this;
      }

      public boolean getIsSoleProprietor() {
        return payload.getIsSoleProprietor();
      }

      public Business.Builder clearIsSoleProprietor() {
        payload.clearIsSoleProprietor();
        return this;
      }

      /**
       * @see #getIsSoleProprietor()
       */
      public boolean hasIsSoleProprietor() {
        return payload.hasIsSoleProprietor();
      }

      /**
       * Whether the Location Type of "Video Call" is enabled for this business.
       */
      public Business.Builder setLocationTypeVideoCallEnabled(boolean location_type_video_call_enabled) {
        payload.setLocationTypeVideoCallEnabled(location_type_video_call_enabled);
        return this;
      }

      public boolean getLocationTypeVideoCallEnabled() {
        return payload.getLocationTypeVideoCallEnabled();
      }

      public Business.Builder clearLocationTypeVideoCallEnabled() {
        payload.clearLocationTypeVideoCallEnabled();
        return this;
      }

      /**
       * @see #getLocationTypeVideoCallEnabled()
       */
      public boolean hasLocationTypeVideoCallEnabled() {
        return payload.hasLocationTypeVideoCallEnabled();
      }

      /**
       * A description of the business Cancellation Policy as set by the seller.
       */
      public Business.Builder setCancellationPolicy(String cancellation_policy) {
        payload.setCancellationPolicy(cancellation_policy);
        return this;
      }

      public String getCancellationPolicy() {
        return payload.getCancellationPolicy();
      }

      public Business.Builder clearCancellationPolicy() {
        payload.clearCancellationPolicy();
        return this;
      }

      /**
       * @see #getCancellationPolicy()
       */
      public boolean hasCancellationPolicy() {
        return payload.hasCancellationPolicy();
      }
    }
  }


  /** Model object class for {@link PlaceholderEvent}. */
  public static final class PlaceholderEvent
      extends AbstractModelObject<AgendaSyncProtos.PlaceholderEvent> {

    /**
     * Uses the PLACEHOLDER_EVENT value of the agendaType extension.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.PLACEHOLDER_EVENT)
            .build();

    /**
     * Builds a PlaceholderEvent from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public PlaceholderEvent newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new PlaceholderEvent(objectWrapper);
          }
        };

    /**
     * Reads the placeholderEvent extension; the key comes from the wrapper's object id and
     * Type.PLACEHOLDER_EVENT.
     */
    public PlaceholderEvent(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.placeholderEvent),
          Type.PLACEHOLDER_EVENT);
    }

    /**
     * Wraps a local payload under its own id.
     */
    public PlaceholderEvent(AgendaSyncProtos.PlaceholderEvent payload) {
      super(wrapPayload(payload), payload, Type.PLACEHOLDER_EVENT);
    }

    /**
     * Static, because it runs inside the super argument list.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.PlaceholderEvent payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "pe-1", the ObjectId has type OBJECT_TYPE and id "pe-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.placeholderEvent, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a placeholder event, built from an id string.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    public static PlaceholderEvent.Builder newBuilder() {
      return new PlaceholderEvent.Builder(AgendaSyncProtos.PlaceholderEvent.newBuilder());
    }

    public PlaceholderEvent.Builder toBuilder() {
      return new PlaceholderEvent.Builder(payload.toBuilder());
    }

    /**
     * Random v4 uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * If this detail defines availability for a specific staff_member, sets it here.
     */
    public Sync.ObjectId getStaff() {
      // Typed staff reference, shaped like the result of Staff.newObjectId(id).
      return payload.getStaff();
    }

    /**
     * @see #getStaff()
     */
    public boolean hasStaff() {
      return payload.hasStaff();
    }

    /**
     * Start time of the event.
     */
    public DateTime getStartDate() {
      // A shadowed Time.DateTime that pairs with getEndDate below; the two are set through
      // separate setters.
      return payload.getStartDate();
    }

    /**
     * @see #getStartDate()
     */
    public boolean hasStartDate() {
      return payload.hasStartDate();
    }

    /**
     * End time of the event.
     */
    public DateTime getEndDate() {
      return payload.getEndDate();
    }

    /**
     * @see #getEndDate()
     */
    public boolean hasEndDate() {
      return payload.hasEndDate();
    }

    /**
     * A boolean; an unset field reads as false, so hasAllDay tells whether it was given.
     */
    public boolean getAllDay() {
      return payload.getAllDay();
    }

    /**
     * @see #getAllDay()
     */
    public boolean hasAllDay() {
      return payload.hasAllDay();
    }

    public String getTimeZone() {
      return payload.getTimeZone();
    }

    /**
     * @see #getTimeZone()
     */
    public boolean hasTimeZone() {
      return payload.hasTimeZone();
    }

    /**
     * A recurrence rule message from AgendaCalendarProtos in this package, shared in type with
     * Hours and Appointment.
     */
    public AgendaCalendarProtos.RecurrenceRule getRecurrenceRule() {
      return payload.getRecurrenceRule();
    }

    /**
     * @see #getRecurrenceRule()
     */
    public boolean hasRecurrenceRule() {
      return payload.hasRecurrenceRule();
    }

    /**
     * Dates to skip, held in one TimestampList message that is replaced as a whole when set.
     */
    public AgendaSyncProtos.TimestampList getExcludeDates() {
      return payload.getExcludeDates();
    }

    /**
     * @see #getExcludeDates()
     */
    public boolean hasExcludeDates() {
      return payload.hasExcludeDates();
    }

    public String getName() {
      return payload.getName();
    }

    /**
     * @see #getName()
     */
    public boolean hasName() {
      return payload.hasName();
    }

    /**
     * A typed reference to another object; this class does not check what type it names.
     */
    public Sync.ObjectId getParent() {
      return payload.getParent();
    }

    /**
     * @see #getParent()
     */
    public boolean hasParent() {
      return payload.hasParent();
    }

    /**
     * EventAvailabilityType enum from the sync protos; hasAvailabilityType tells an explicit value
     * from the default.
     */
    public AgendaSyncProtos.EventAvailabilityType getAvailabilityType() {
      return payload.getAvailabilityType();
    }

    /**
     * @see #getAvailabilityType()
     */
    public boolean hasAvailabilityType() {
      return payload.hasAvailabilityType();
    }

    public String getNotes() {
      return payload.getNotes();
    }

    /**
     * @see #getNotes()
     */
    public boolean hasNotes() {
      return payload.hasNotes();
    }

    /**
     * External calendar id this PlaceholderEvent is synced with.
     */
    public int getExternalCalendarId() {
      // An int id, unlike the string ids used elsewhere in this file.
      return payload.getExternalCalendarId();
    }

    /**
     * @see #getExternalCalendarId()
     */
    public boolean hasExternalCalendarId() {
      return payload.hasExternalCalendarId();
    }

    /**
     * Builder for PlaceholderEvent with chained setters over the wrapped protobuf builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.PlaceholderEvent.Builder> {
      Builder(AgendaSyncProtos.PlaceholderEvent.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new PlaceholderEvent on each call.
       */
      public PlaceholderEvent build() {
        return new PlaceholderEvent(payload.build());
      }

      /**
       * Random v4 uuid
       */
      public PlaceholderEvent.Builder setId(String id) {
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public PlaceholderEvent.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * If this detail defines availability for a specific staff_member, sets it here.
       */
      public PlaceholderEvent.Builder setStaff(Sync.ObjectId staff) {
        // Expects a reference such as the one Staff.newObjectId(id) returns.
        payload.setStaff(staff);
        return this;
      }

      public Sync.ObjectId getStaff() {
        return payload.getStaff();
      }

      public PlaceholderEvent.Builder clearStaff() {
        payload.clearStaff();
        return this;
      }

      /**
       * @see #getStaff()
       */
      public boolean hasStaff() {
        return payload.hasStaff();
      }

      /**
       * Start time of the event.
       */
      public PlaceholderEvent.Builder setStartDate(DateTime start_date) {
        // Replaces the start date as a whole message.
        payload.setStartDate(start_date);
        return this;
      }

      public DateTime getStartDate() {
        return payload.getStartDate();
      }

      public PlaceholderEvent.Builder clearStartDate() {
        payload.clearStartDate();
        return this;
      }

      /**
       * @see #getStartDate()
       */
      public boolean hasStartDate() {
        return payload.hasStartDate();
      }

      /**
       * End time of the event.
       */
      public PlaceholderEvent.Builder setEndDate(DateTime end_date) {
        payload.setEndDate(end_date);
        return this;
      }

      public DateTime getEndDate() {
        return payload.getEndDate();
      }

      public PlaceholderEvent.Builder clearEndDate() {
        payload.clearEndDate();
        return this;
      }

      /**
       * @see #getEndDate()
       */
      public boolean hasEndDate() {
        return payload.hasEndDate();
      }

      /**
       * Setting false still marks the field present, so hasAllDay reports true afterwards.
       */
      public PlaceholderEvent.Builder setAllDay(boolean all_day) {
        payload.setAllDay(all_day);
        return this;
      }

      public boolean getAllDay() {
        return payload.getAllDay();
      }

      public PlaceholderEvent.Builder clearAllDay() {
        payload.clearAllDay();
        return this;
      }

      /**
       * @see #getAllDay()
       */
      public boolean hasAllDay() {
        return payload.hasAllDay();
      }

      public PlaceholderEvent.Builder setTimeZone(String time_zone) {
        payload.setTimeZone(time_zone);
        return this;
      }

      public String getTimeZone() {
        return payload.getTimeZone();
      }

      public PlaceholderEvent.Builder clearTimeZone() {
        payload.clearTimeZone();
        return this;
      }

      /**
       * @see #getTimeZone()
       */
      public boolean hasTimeZone() {
        return payload.hasTimeZone();
      }

      public PlaceholderEvent.Builder setRecurrenceRule(AgendaCalendarProtos.RecurrenceRule recurrence_rule) {
        payload.setRecurrenceRule(recurrence_rule);
        return this;
      }

      public AgendaCalendarProtos.RecurrenceRule getRecurrenceRule() {
        return payload.getRecurrenceRule();
      }

      public PlaceholderEvent.Builder clearRecurrenceRule() {
        payload.clearRecurrenceRule();
        return this;
      }

      /**
       * @see #getRecurrenceRule()
       */
      public boolean hasRecurrenceRule() {
        return payload.hasRecurrenceRule();
      }

      /**
       * Replaces the whole exclusion list; this builder has no method that adds one date.
       */
      public PlaceholderEvent.Builder setExcludeDates(AgendaSyncProtos.TimestampList exclude_dates) {
        payload.setExcludeDates(exclude_dates);
        return this;
      }

      public AgendaSyncProtos.TimestampList getExcludeDates() {
        return payload.getExcludeDates();
      }

      public PlaceholderEvent.Builder clearExcludeDates() {
        payload.clearExcludeDates();
        return this;
      }

      /**
       * @see #getExcludeDates()
       */
      public boolean hasExcludeDates() {
        return payload.hasExcludeDates();
      }

      public PlaceholderEvent.Builder setName(String name) {
        payload.setName(name);
        return this;
      }

      public String getName() {
        return payload.getName();
      }

      public PlaceholderEvent.Builder clearName() {
        payload.clearName();
        return this;
      }

      /**
       * @see #getName()
       */
      public boolean hasName() {
        return payload.hasName();
      }

      /**
       * Stores the given reference unchanged.
       */
      public PlaceholderEvent.Builder setParent(Sync.ObjectId parent) {
        payload.setParent(parent);
        return this;
      }

      public Sync.ObjectId getParent() {
        return payload.getParent();
      }

      public PlaceholderEvent.Builder clearParent() {
        payload.clearParent();
        return this;
      }

      /**
       * @see #getParent()
       */
      public boolean hasParent() {
        return payload.hasParent();
      }

      public PlaceholderEvent.Builder setAvailabilityType(AgendaSyncProtos.EventAvailabilityType availability_type) {
        payload.setAvailabilityType(availability_type);
        return this;
      }

      public AgendaSyncProtos.EventAvailabilityType getAvailabilityType() {
        return payload.getAvailabilityType();
      }

      public PlaceholderEvent.Builder clearAvailabilityType() {
        payload.clearAvailabilityType();
        return this;
      }

      /**
       * @see #getAvailabilityType()
       */
      public boolean hasAvailabilityType() {
        return payload.hasAvailabilityType();
      }

      public PlaceholderEvent.Builder setNotes(String notes) {
        payload.setNotes(notes);
        return this;
      }

      public String getNotes() {
        return payload.getNotes();
      }

      public PlaceholderEvent.Builder clearNotes() {
        payload.clearNotes();
        return this;
      }

      /**
       * @see #getNotes()
       */
      public boolean hasNotes() {
        return payload.hasNotes();
      }

      /**
       * External calendar id this PlaceholderEvent is synced with.
       */
      public PlaceholderEvent.Builder setExternalCalendarId(int external_calendar_id) {
        // Sets the int external calendar id.
        payload.setExternalCalendarId(external_calendar_id);
        return this;
      }

      public int getExternalCalendarId() {
        return payload.getExternalCalendarId();
      }

      public PlaceholderEvent.Builder clearExternalCalendarId() {
        payload.clearExternalCalendarId();
        return this;
      }

      /**
       * @see #getExternalCalendarId()
       */
      public boolean hasExternalCalendarId() {
        return payload.hasExternalCalendarId();
      }
    }
  }


  /** Model object class for {@link Staff}. */
  public static final class Staff
      extends AbstractModelObject<AgendaSyncProtos.Staff> {

    /**
     * Uses the STAFF value of the agendaType extension; staff references built through newObjectId
     * carry this type.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.STAFF)
            .build();

    /**
     * Builds a Staff from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Staff newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Staff(objectWrapper);
          }
        };

    /**
     * Reads the staff extension; the key comes from the wrapper's object id and Type.STAFF.
     */
    public Staff(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.staff),
          Type.STAFF);
    }

    /**
     * Wraps a local payload under its own id.
     */
    public Staff(AgendaSyncProtos.Staff payload) {
      super(wrapPayload(payload), payload, Type.STAFF);
    }

    /**
     * Static, because it runs before the base constructor.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Staff payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "s-1", this yields type OBJECT_TYPE and id "s-1", the same pair newObjectId("s-1")
      // returns.
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.staff, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Produces the ObjectId type taken by the staff fields of AvailabilityOverride,
     * HoursCollection, Hours, PlaceholderEvent and Appointment, and by the entries of Service's
     * staff list.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty Staff builder with every field unset.
     */
    public static Staff.Builder newBuilder() {
      return new Staff.Builder(AgendaSyncProtos.Staff.newBuilder());
    }

    public Staff.Builder toBuilder() {
      return new Staff.Builder(payload.toBuilder());
    }

    /**
     * ID of the staff member.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * First name of the staff member.
     */
    public String getFirstName() {
      return payload.getFirstName();
    }

    /**
     * @see #getFirstName()
     */
    public boolean hasFirstName() {
      return payload.hasFirstName();
    }

    /**
     * Last name of the staff member.
     */
    public String getLastName() {
      return payload.getLastName();
    }

    /**
     * @see #getLastName()
     */
    public boolean hasLastName() {
      return payload.hasLastName();
    }

    /**
     * Link to corresponding business, if there is one.
     */
    public Sync.ObjectId getBusiness() {
      // Typed business reference, shaped like the result of Business.newObjectId(id).
      return payload.getBusiness();
    }

    /**
     * @see #getBusiness()
     */
    public boolean hasBusiness() {
      return payload.hasBusiness();
    }

    /**
     * A plain token string, one of several tokens this class keeps alongside its id.
     */
    public String getUserToken() {
      return payload.getUserToken();
    }

    /**
     * @see #getUserToken()
     */
    public boolean hasUserToken() {
      return payload.hasUserToken();
    }

    /**
     * Booleans for the notification channels; each reads false when unset, so pair each with its
     * has method.
     */
    public boolean getSmsNotificationsEnabled() {
      return payload.getSmsNotificationsEnabled();
    }

    /**
     * @see #getSmsNotificationsEnabled()
     */
    public boolean hasSmsNotificationsEnabled() {
      return payload.hasSmsNotificationsEnabled();
    }

    public boolean getEmailNotificationsEnabled() {
      return payload.getEmailNotificationsEnabled();
    }

    /**
     * @see #getEmailNotificationsEnabled()
     */
    public boolean hasEmailNotificationsEnabled() {
      return payload.hasEmailNotificationsEnabled();
    }

    public boolean getIosNotificationsEnabled() {
      return payload.getIosNotificationsEnabled();
    }

    /**
     * @see #getIosNotificationsEnabled()
     */
    public boolean hasIosNotificationsEnabled() {
      return payload.hasIosNotificationsEnabled();
    }

    public boolean getHasPromptedToDisableSmsNotifications() {
      return payload.getHasPromptedToDisableSmsNotifications();
    }

    /**
     * @see #getHasPromptedToDisableSmsNotifications()
     */
    public boolean hasHasPromptedToDisableSmsNotifications() {
      return payload.hasHasPromptedToDisableSmsNotifications();
    }

    public String getPersonToken() {
      return payload.getPersonToken();
    }

    /**
     * @see #getPersonToken()
     */
    public boolean hasPersonToken() {
      return payload.hasPersonToken();
    }

    /**
     * ColorScheme type nested in the staff message.
     */
    public AgendaSyncProtos.Staff.ColorScheme getColorScheme() {
      return payload.getColorScheme();
    }

    /**
     * @see #getColorScheme()
     */
    public boolean hasColorScheme() {
      return payload.hasColorScheme();
    }

    /**
     * The role of the person
     */
    public AgendaSyncProtos.Staff.Role getRole() {
      // Role type nested in the staff message.
      return payload.getRole();
    }

    /**
     * @see #getRole()
     */
    public boolean hasRole() {
      return payload.hasRole();
    }

    public String getPhoneNumber() {
      return payload.getPhoneNumber();
    }

    /**
     * @see #getPhoneNumber()
     */
    public boolean hasPhoneNumber() {
      return payload.hasPhoneNumber();
    }

    /**
     * The token of the employee corresponding to this Staff object.
     */
    public String getEmployeeToken() {
      // Employee token kept as a string next to the user and person tokens; none of them feeds the
      // model key, which comes from getId.
      return payload.getEmployeeToken();
    }

    /**
     * @see #getEmployeeToken()
     */
    public boolean hasEmployeeToken() {
      return payload.hasEmployeeToken();
    }

    /**
     * Zoom user id of staff in the record
     */
    public String getZoomUserId() {
      return payload.getZoomUserId();
    }

    /**
     * @see #getZoomUserId()
     */
    public boolean hasZoomUserId() {
      return payload.hasZoomUserId();
    }

    /**
     * Builder for Staff with chained setters over the wrapped protobuf builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Staff.Builder> {
      Builder(AgendaSyncProtos.Staff.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new Staff.
       */
      public Staff build() {
        return new Staff(payload.build());
      }

      /**
       * ID of the staff member.
       */
      public Staff.Builder setId(String id) {
        // This id becomes the object id of the next Staff built.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Staff.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * First name of the staff member.
       */
      public Staff.Builder setFirstName(String first_name) {
        payload.setFirstName(first_name);
        return this;
      }

      public String getFirstName() {
        return payload.getFirstName();
      }

      public Staff.Builder clearFirstName() {
        payload.clearFirstName();
        return this;
      }

      /**
       * @see #getFirstName()
       */
      public boolean hasFirstName() {
        return payload.hasFirstName();
      }

      /**
       * Last name of the staff member.
       */
      public Staff.Builder setLastName(String last_name) {
        payload.setLastName(last_name);
        return this;
      }

      public String getLastName() {
        return payload.getLastName();
      }

      public Staff.Builder clearLastName() {
        payload.clearLastName();
        return this;
      }

      /**
       * @see #getLastName()
       */
      public boolean hasLastName() {
        return payload.hasLastName();
      }

      /**
       * Link to corresponding business, if there is one.
       */
      public Staff.Builder setBusiness(Sync.ObjectId business) {
        // Expects a reference such as the one Business.newObjectId(id) returns.
        payload.setBusiness(business);
        return this;
      }

      public Sync.ObjectId getBusiness() {
        return payload.getBusiness();
      }

      public Staff.Builder clearBusiness() {
        payload.clearBusiness();
        return this;
      }

      /**
       * @see #getBusiness()
       */
      public boolean hasBusiness() {
        return payload.hasBusiness();
      }

      public Staff.Builder setUserToken(String user_token) {
        payload.setUserToken(user_token);
        return this;
      }

      public String getUserToken() {
        return payload.getUserToken();
      }

      public Staff.Builder clearUserToken() {
        payload.clearUserToken();
        return this;
      }

      /**
       * @see #getUserToken()
       */
      public boolean hasUserToken() {
        return payload.hasUserToken();
      }

      /**
       * Setting false still marks the field present, unlike clearing it.
       */
      public Staff.Builder setSmsNotificationsEnabled(boolean sms_notifications_enabled) {
        payload.setSmsNotificationsEnabled(sms_notifications_enabled);
        return this;
      }

      public boolean getSmsNotificationsEnabled() {
        return payload.getSmsNotificationsEnabled();
      }

      public Staff.Builder clearSmsNotificationsEnabled() {
        payload.clearSmsNotificationsEnabled();
        return this;
      }

      /**
       * @see #getSmsNotificationsEnabled()
       */
      public boolean hasSmsNotificationsEnabled() {
        return payload.hasSmsNotificationsEnabled();
      }

      public Staff.Builder setEmailNotificationsEnabled(boolean email_notifications_enabled) {
        payload.setEmailNotificationsEnabled(email_notifications_enabled);
        return this;
      }

      public boolean getEmailNotificationsEnabled() {
        return payload.getEmailNotificationsEnabled();
      }

      public Staff.Builder clearEmailNotificationsEnabled() {
        payload.clearEmailNotificationsEnabled();
        return this;
      }

      /**
       * @see #getEmailNotificationsEnabled()
       */
      public boolean hasEmailNotificationsEnabled() {
        return payload.hasEmailNotificationsEnabled();
      }

      public Staff.Builder setIosNotificationsEnabled(boolean ios_notifications_enabled) {
        payload.setIosNotificationsEnabled(ios_notifications_enabled);
        return this;
      }

      public boolean getIosNotificationsEnabled() {
        return payload.getIosNotificationsEnabled();
      }

      public Staff.Builder clearIosNotificationsEnabled() {
        payload.clearIosNotificationsEnabled();
        return this;
      }

      /**
       * @see #getIosNotificationsEnabled()
       */
      public boolean hasIosNotificationsEnabled() {
        return payload.hasIosNotificationsEnabled();
      }

      /**
       * Stores the flag as given; in this class only the getters read it back.
       */
      public Staff.Builder setHasPromptedToDisableSmsNotifications(boolean has_prompted_to_disable_sms_notifications) {
        payload.setHasPromptedToDisableSmsNotifications(has_prompted_to_disable_sms_notifications);
        return this;
      }

      public boolean getHasPromptedToDisableSmsNotifications() {
        return payload.getHasPromptedToDisableSmsNotifications();
      }

      public Staff.Builder clearHasPromptedToDisableSmsNotifications() {
        payload.clearHasPromptedToDisableSmsNotifications();
        return this;
      }

      /**
       * @see #getHasPromptedToDisableSmsNotifications()
       */
      public boolean hasHasPromptedToDisableSmsNotifications() {
        return payload.hasHasPromptedToDisableSmsNotifications();
      }

      public Staff.Builder setPersonToken(String person_token) {
        payload.setPersonToken(person_token);
        return this;
      }

      public String getPersonToken() {
        return payload.getPersonToken();
      }

      public Staff.Builder clearPersonToken() {
        payload.clearPersonToken();
        return this;
      }

      /**
       * @see #getPersonToken()
       */
      public boolean hasPersonToken() {
        return payload.hasPersonToken();
      }

      public Staff.Builder setColorScheme(AgendaSyncProtos.Staff.ColorScheme color_scheme) {
        payload.setColorScheme(color_scheme);
        return this;
      }

      public AgendaSyncProtos.Staff.ColorScheme getColorScheme() {
        return payload.getColorScheme();
      }

      public Staff.Builder clearColorScheme() {
        payload.clearColorScheme();
        return this;
      }

      /**
       * @see #getColorScheme()
       */
      public boolean hasColorScheme() {
        return payload.hasColorScheme();
      }

      /**
       * The role of the person
       */
      public Staff.Builder setRole(AgendaSyncProtos.Staff.Role role) {
        payload.setRole(role);
        return this;
      }

      public AgendaSyncProtos.Staff.Role getRole() {
        return payload.getRole();
      }

      public Staff.Builder clearRole() {
        payload.clearRole();
        return this;
      }

      /**
       * @see #getRole()
       */
      public boolean hasRole() {
        return payload.hasRole();
      }

      public Staff.Builder setPhoneNumber(String phone_number) {
        payload.setPhoneNumber(phone_number);
        return this;
      }

      public String getPhoneNumber() {
        return payload.getPhoneNumber();
      }

      public Staff.Builder clearPhoneNumber() {
        payload.clearPhoneNumber();
        return this;
      }

      /**
       * @see #getPhoneNumber()
       */
      public boolean hasPhoneNumber() {
        return payload.hasPhoneNumber();
      }

      /**
       * The token of the employee corresponding to this Staff object.
       */
      public Staff.Builder setEmployeeToken(String employee_token) {
        payload.setEmployeeToken(employee_token);
        return this;
      }

      public String getEmployeeToken() {
        return payload.getEmployeeToken();
      }

      public Staff.Builder clearEmployeeToken() {
        payload.clearEmployeeToken();
        return this;
      }

      /**
       * @see #getEmployeeToken()
       */
      public boolean hasEmployeeToken() {
        return payload.hasEmployeeToken();
      }

      /**
       * Zoom user id of staff in the record
       */
      public Staff.Builder setZoomUserId(String zoom_user_id) {
        payload.setZoomUserId(zoom_user_id);
        return this;
      }

      public String getZoomUserId() {
        return payload.getZoomUserId();
      }

      public Staff.Builder clearZoomUserId() {
        payload.clearZoomUserId();
        return this;
      }

      /**
       * @see #getZoomUserId()
       */
      public boolean hasZoomUserId() {
        return payload.hasZoomUserId();
      }
    }
  }


  /** Model object class for {@link Client}. */
  public static final class Client
      extends AbstractModelObject<AgendaSyncProtos.Client> {

    /**
     * Uses the CLIENT value of the agendaType extension.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.CLIENT)
            .build();

    /**
     * Builds a Client from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Client newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Client(objectWrapper);
          }
        };

    /**
     * Reads the client extension; the key comes from the wrapper's object id and Type.CLIENT.
     */
    public Client(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.client),
          Type.CLIENT);
    }

    /**
     * Wraps a local payload under its own id.
     */
    public Client(AgendaSyncProtos.Client payload) {
      super(wrapPayload(payload), payload, Type.CLIENT);
    }

    /**
     * Static, so it can run inside the super argument list.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Client payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "cl-1", this yields type OBJECT_TYPE and id "cl-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.client, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a client, of the ObjectId type taken by Appointment's client id and
     * creator client fields.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty Client builder; fields stay unset until their setters run.
     */
    public static Client.Builder newBuilder() {
      return new Client.Builder(AgendaSyncProtos.Client.newBuilder());
    }

    public Client.Builder toBuilder() {
      return new Client.Builder(payload.toBuilder());
    }

    /**
     * Random v4 uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    public String getFirstName() {
      return payload.getFirstName();
    }

    /**
     * @see #getFirstName()
     */
    public boolean hasFirstName() {
      return payload.hasFirstName();
    }

    public String getLastName() {
      return payload.getLastName();
    }

    /**
     * @see #getLastName()
     */
    public boolean hasLastName() {
      return payload.hasLastName();
    }

    /**
     * Phone number of the client.
     */
    public String getPhoneNumber() {
      // Kept separately from getCellphone; this class does not merge the two numbers.
      return payload.getPhoneNumber();
    }

    /**
     * @see #getPhoneNumber()
     */
    public boolean hasPhoneNumber() {
      return payload.hasPhoneNumber();
    }

    /**
     * Email address of the client.
     */
    public String getEmailAddress() {
      return payload.getEmailAddress();
    }

    /**
     * @see #getEmailAddress()
     */
    public boolean hasEmailAddress() {
      return payload.hasEmailAddress();
    }

    /**
     * Link to the corresponding business object.
     */
    public Sync.ObjectId getBusiness() {
      // Typed business reference, shaped like the result of Business.newObjectId(id).
      return payload.getBusiness();
    }

    /**
     * @see #getBusiness()
     */
    public boolean hasBusiness() {
      return payload.hasBusiness();
    }

    public boolean getSmsNotificationsEnabled() {
      return payload.getSmsNotificationsEnabled();
    }

    /**
     * @see #getSmsNotificationsEnabled()
     */
    public boolean hasSmsNotificationsEnabled() {
      return payload.hasSmsNotificationsEnabled();
    }

    public boolean getEmailNotificationsEnabled() {
      return payload.getEmailNotificationsEnabled();
    }

    /**
     * @see #getEmailNotificationsEnabled()
     */
    public boolean hasEmailNotificationsEnabled() {
      return payload.hasEmailNotificationsEnabled();
    }

    public String getNotes() {
      return payload.getNotes();
    }

    /**
     * @see #getNotes()
     */
    public boolean hasNotes() {
      return payload.hasNotes();
    }

    public String getCompanyName() {
      return payload.getCompanyName();
    }

    /**
     * @see #getCompanyName()
     */
    public boolean hasCompanyName() {
      return payload.hasCompanyName();
    }

    /**
     * The birthday of the user.
     */
    public DateTime getBirthday() {
      // Birthday stored as a shadowed Time.DateTime rather than a date-only type.
      return payload.getBirthday();
    }

    /**
     * @see #getBirthday()
     */
    public boolean hasBirthday() {
      return payload.hasBirthday();
    }

    public String getCellphone() {
      return payload.getCellphone();
    }

    /**
     * @see #getCellphone()
     */
    public boolean hasCellphone() {
      return payload.hasCellphone();
    }

    /**
     * The address of the user.
     */
    public Location.GlobalAddress getAddress() {
      // GlobalAddress message from the common location protos, the same type Business and
      // Appointment use.
      return payload.getAddress();
    }

    /**
     * @see #getAddress()
     */
    public boolean hasAddress() {
      return payload.hasAddress();
    }

    /**
     * ClientExternalSourceType enum; the external reference id is a separate string field.
     */
    public AgendaSyncProtos.ClientExternalSourceType getExternalSource() {
      return payload.getExternalSource();
    }

    /**
     * @see #getExternalSource()
     */
    public boolean hasExternalSource() {
      return payload.hasExternalSource();
    }

    public String getExternalReferenceId() {
      return payload.getExternalReferenceId();
    }

    /**
     * @see #getExternalReferenceId()
     */
    public boolean hasExternalReferenceId() {
      return payload.hasExternalReferenceId();
    }

    /**
     * Contact token string, separate from the id that forms the model key.
     */
    public String getContactToken() {
      return payload.getContactToken();
    }

    /**
     * @see #getContactToken()
     */
    public boolean hasContactToken() {
      return payload.hasContactToken();
    }

    /**
     * Builder for Client with chained setters over the wrapped protobuf builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Client.Builder> {
      Builder(AgendaSyncProtos.Client.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new Client.
       */
      public Client build() {
        return new Client(payload.build());
      }

      /**
       * Random v4 uuid
       */
      public Client.Builder setId(String id) {
        // This id becomes the object id of the next Client built.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Client.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      public Client.Builder setFirstName(String first_name) {
        payload.setFirstName(first_name);
        return this;
      }

      public String getFirstName() {
        return payload.getFirstName();
      }

      public Client.Builder clearFirstName() {
        payload.clearFirstName();
        return this;
      }

      /**
       * @see #getFirstName()
       */
      public boolean hasFirstName() {
        return payload.hasFirstName();
      }

      public Client.Builder setLastName(String last_name) {
        payload.setLastName(last_name);
        return this;
      }

      public String getLastName() {
        return payload.getLastName();
      }

      public Client.Builder clearLastName() {
        payload.clearLastName();
        return this;
      }

      /**
       * @see #getLastName()
       */
      public boolean hasLastName() {
        return payload.hasLastName();
      }

      /**
       * Phone number of the client.
       */
      public Client.Builder setPhoneNumber(String phone_number) {
        payload.setPhoneNumber(phone_number);
        return this;
      }

      public String getPhoneNumber() {
        return payload.getPhoneNumber();
      }

      public Client.Builder clearPhoneNumber() {
        payload.clearPhoneNumber();
        return this;
      }

      /**
       * @see #getPhoneNumber()
       */
      public boolean hasPhoneNumber() {
        return payload.hasPhoneNumber();
      }

      /**
       * Email address of the client.
       */
      public Client.Builder setEmailAddress(String email_address) {
        payload.setEmailAddress(email_address);
        return this;
      }

      public String getEmailAddress() {
        return payload.getEmailAddress();
      }

      public Client.Builder clearEmailAddress() {
        payload.clearEmailAddress();
        return this;
      }

      /**
       * @see #getEmailAddress()
       */
      public boolean hasEmailAddress() {
        return payload.hasEmailAddress();
      }

      /**
       * Link to the corresponding business object.
       */
      public Client.Builder setBusiness(Sync.ObjectId business) {
        // Expects a reference such as the one Business.newObjectId(id) returns.
        payload.setBusiness(business);
        return this;
      }

      public Sync.ObjectId getBusiness() {
        return payload.getBusiness();
      }

      public Client.Builder clearBusiness() {
        payload.clearBusiness();
        return this;
      }

      /**
       * @see #getBusiness()
       */
      public boolean hasBusiness() {
        return payload.hasBusiness();
      }

      public Client.Builder setSmsNotificationsEnabled(boolean sms_notifications_enabled) {
        payload.setSmsNotificationsEnabled(sms_notifications_enabled);
        return this;
      }

      public boolean getSmsNotificationsEnabled() {
        return payload.getSmsNotificationsEnabled();
      }

      public Client.Builder clearSmsNotificationsEnabled() {
        payload.clearSmsNotificationsEnabled();
        return this;
      }

      /**
       * @see #getSmsNotificationsEnabled()
       */
      public boolean hasSmsNotificationsEnabled() {
        return payload.hasSmsNotificationsEnabled();
      }

      public Client.Builder setEmailNotificationsEnabled(boolean email_notifications_enabled) {
        payload.setEmailNotificationsEnabled(email_notifications_enabled);
        return this;
      }

      public boolean getEmailNotificationsEnabled() {
        return payload.getEmailNotificationsEnabled();
      }

      public Client.Builder clearEmailNotificationsEnabled() {
        payload.clearEmailNotificationsEnabled();
        return this;
      }

      /**
       * @see #getEmailNotificationsEnabled()
       */
      public boolean hasEmailNotificationsEnabled() {
        return payload.hasEmailNotificationsEnabled();
      }

      public Client.Builder setNotes(String notes) {
        payload.setNotes(notes);
        return this;
      }

      public String getNotes() {
        return payload.getNotes();
      }

      public Client.Builder clearNotes() {
        payload.clearNotes();
        return this;
      }

      /**
       * @see #getNotes()
       */
      public boolean hasNotes() {
        return payload.hasNotes();
      }

      public Client.Builder setCompanyName(String company_name) {
        payload.setCompanyName(company_name);
        return this;
      }

      public String getCompanyName() {
        return payload.getCompanyName();
      }

      public Client.Builder clearCompanyName() {
        payload.clearCompanyName();
        return this;
      }

      /**
       * @see #getCompanyName()
       */
      public boolean hasCompanyName() {
        return payload.hasCompanyName();
      }

      /**
       * The birthday of the user.
       */
      public Client.Builder setBirthday(DateTime birthday) {
        // Replaces the birthday DateTime as a whole.
        payload.setBirthday(birthday);
        return this;
      }

      public DateTime getBirthday() {
        return payload.getBirthday();
      }

      public Client.Builder clearBirthday() {
        payload.clearBirthday();
        return this;
      }

      /**
       * @see #getBirthday()
       */
      public boolean hasBirthday() {
        return payload.hasBirthday();
      }

      public Client.Builder setCellphone(String cellphone) {
        payload.setCellphone(cellphone);
        return this;
      }

      public String getCellphone() {
        return payload.getCellphone();
      }

      public Client.Builder clearCellphone() {
        payload.clearCellphone();
        return this;
      }

      /**
       * @see #getCellphone()
       */
      public boolean hasCellphone() {
        return payload.hasCellphone();
      }

      /**
       * The address of the user.
       */
      public Client.Builder setAddress(Location.GlobalAddress address) {
        // Replaces the whole address message.
        payload.setAddress(address);
        return this;
      }

      public Location.GlobalAddress getAddress() {
        return payload.getAddress();
      }

      public Client.Builder clearAddress() {
        payload.clearAddress();
        return this;
      }

      /**
       * @see #getAddress()
       */
      public boolean hasAddress() {
        return payload.hasAddress();
      }

      public Client.Builder setExternalSource(AgendaSyncProtos.ClientExternalSourceType external_source) {
        payload.setExternalSource(external_source);
        return this;
      }

      public AgendaSyncProtos.ClientExternalSourceType getExternalSource() {
        return payload.getExternalSource();
      }

      public Client.Builder clearExternalSource() {
        payload.clearExternalSource();
        return this;
      }

      /**
       * @see #getExternalSource()
       */
      public boolean hasExternalSource() {
        return payload.hasExternalSource();
      }

      public Client.Builder setExternalReferenceId(String external_reference_id) {
        payload.setExternalReferenceId(external_reference_id);
        return this;
      }

      public String getExternalReferenceId() {
        return payload.getExternalReferenceId();
      }

      public Client.Builder clearExternalReferenceId() {
        payload.clearExternalReferenceId();
        return this;
      }

      /**
       * @see #getExternalReferenceId()
       */
      public boolean hasExternalReferenceId() {
        return payload.hasExternalReferenceId();
      }

      public Client.Builder setContactToken(String contact_token) {
        payload.setContactToken(contact_token);
        return this;
      }

      public String getContactToken() {
        return payload.getContactToken();
      }

      public Client.Builder clearContactToken() {
        payload.clearContactToken();
        return this;
      }

      /**
       * @see #getContactToken()
       */
      public boolean hasContactToken() {
        return payload.hasContactToken();
      }
    }
  }


  /** Model object class for {@link Service}. */
  public static final class Service
      extends AbstractModelObject<AgendaSyncProtos.Service> {

    /**
     * Uses the SERVICE value of the agendaType extension; its Type constant holds the lowest
     * stable identifier in this file.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.SERVICE)
            .build();

    /**
     * Builds a Service from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Service newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Service(objectWrapper);
          }
        };

    /**
     * Reads the service extension; the key comes from the wrapper's object id and Type.SERVICE.
     */
    public Service(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.service),
          Type.SERVICE);
    }

    /**
     * Wraps a local payload under its own id.
     */
    public Service(AgendaSyncProtos.Service payload) {
      super(wrapPayload(payload), payload, Type.SERVICE);
    }

    /**
     * Static, since it runs before the base constructor.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Service payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "sv-1", this yields type OBJECT_TYPE and id "sv-1".
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.service, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of a service, of the ObjectId type held by Widget's service list and
     * BookedService's service field.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty Service builder; its repeated staff list starts empty.
     */
    public static Service.Builder newBuilder() {
      return new Service.Builder(AgendaSyncProtos.Service.newBuilder());
    }

    public Service.Builder toBuilder() {
      return new Service.Builder(payload.toBuilder());
    }

    /**
     * uuid
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Name of the service.
     */
    public String getName() {
      return payload.getName();
    }

    /**
     * @see #getName()
     */
    public boolean hasName() {
      return payload.hasName();
    }

    /**
     * The time it takes for the staff to serve this particular service.
     */
    public long getServiceTime() {
      // A duration field held as a long; BookedService has its own field of the same name, which
      // this class does not update.
      return payload.getServiceTime();
    }

    /**
     * @see #getServiceTime()
     */
    public boolean hasServiceTime() {
      return payload.hasServiceTime();
    }

    /**
     * Indicates how long processing/preparation takes.
     */
    public long getProcessTime() {
      return payload.getProcessTime();
    }

    /**
     * @see #getProcessTime()
     */
    public boolean hasProcessTime() {
      return payload.hasProcessTime();
    }

    /**
     * Indicates how long finishing touches take.
     */
    public long getFinishTime() {
      return payload.getFinishTime();
    }

    /**
     * @see #getFinishTime()
     */
    public boolean hasFinishTime() {
      return payload.hasFinishTime();
    }

    /**
     * The time it takes once this particular service is complete before the practitioner can see
     * the next client.
     */
    public long getTransitionTime() {
      // In this file only Service and Appointment carry a transition time; BookedService does not.
      return payload.getTransitionTime();
    }

    /**
     * @see #getTransitionTime()
     */
    public boolean hasTransitionTime() {
      return payload.hasTransitionTime();
    }

    public CurrencyProtos.Money getPrice() {
      return payload.getPrice();
    }

    /**
     * @see #getPrice()
     */
    public boolean hasPrice() {
      return payload.hasPrice();
    }

    public String getDescription() {
      return payload.getDescription();
    }

    /**
     * @see #getDescription()
     */
    public boolean hasDescription() {
      return payload.hasDescription();
    }

    /**
     * An ObjectIdSet message, separate from the repeated staff list that getStaffList returns;
     * nothing here copies one into the other.
     */
    public AgendaSyncProtos.ObjectIdSet getOBSOLETEStaff() {
      return payload.getOBSOLETEStaff();
    }

    /**
     * @see #getOBSOLETEStaff()
     */
    public boolean hasOBSOLETEStaff() {
      return payload.hasOBSOLETEStaff();
    }

    /**
     * Corresponding business.
     */
    public Sync.ObjectId getBusiness() {
      return payload.getBusiness();
    }

    /**
     * @see #getBusiness()
     */
    public boolean hasBusiness() {
      return payload.hasBusiness();
    }

    /**
     * An int position; this class does no sorting.
     */
    public int getOrdinal() {
      return payload.getOrdinal();
    }

    /**
     * @see #getOrdinal()
     */
    public boolean hasOrdinal() {
      return payload.hasOrdinal();
    }

    public AgendaSyncProtos.PriceType getPriceType() {
      return payload.getPriceType();
    }

    /**
     * @see #getPriceType()
     */
    public boolean hasPriceType() {
      return payload.hasPriceType();
    }

    /**
     * Repeated staff references, with no has method; an empty list means none were added.
     */
    public List<Sync.ObjectId> getStaffList() {
      return payload.getStaffList();
    }

    /**
     * Equals getStaffList().size(), duplicates included.
     */
    public int getStaffCount() {
      return payload.getStaffCount();
    }

    /**
     * PriceDescription message nested in the service.
     */
    public AgendaSyncProtos.Service.PriceDescription getPriceDescription() {
      return payload.getPriceDescription();
    }

    /**
     * @see #getPriceDescription()
     */
    public boolean hasPriceDescription() {
      return payload.hasPriceDescription();
    }

    /**
     * Builder for Service; it manages the repeated staff list in addition to the single fields.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Service.Builder> {
      Builder(AgendaSyncProtos.Service.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new Service; the staff list as it stands at this call is frozen into
       * the built message.
       */
      public Service build() {
        return new Service(payload.build());
      }

      /**
       * uuid
       */
      public Service.Builder setId(String id) {
        // This id becomes the object id of the next Service built.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Service.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Name of the service.
       */
      public Service.Builder setName(String name) {
        payload.setName(name);
        return this;
      }

      public String getName() {
        return payload.getName();
      }

      public Service.Builder clearName() {
        payload.clearName();
        return this;
      }

      /**
       * @see #getName()
       */
      public boolean hasName() {
        return payload.hasName();
      }

      /**
       * The time it takes for the staff to serve this particular service.
       */
      public Service.Builder setServiceTime(long service_time) {
        payload.setServiceTime(service_time);
        return this;
      }

      public long getServiceTime() {
        return payload.getServiceTime();
      }

      public Service.Builder clearServiceTime() {
        payload.clearServiceTime();
        return this;
      }

      /**
       * @see #getServiceTime()
       */
      public boolean hasServiceTime() {
        return payload.hasServiceTime();
      }

      /**
       * Indicates how long processing/preparation takes.
       */
      public Service.Builder setProcessTime(long process_time) {
        payload.setProcessTime(process_time);
        return this;
      }

      public long getProcessTime() {
        return payload.getProcessTime();
      }

      public Service.Builder clearProcessTime() {
        payload.clearProcessTime();
        return this;
      }

      /**
       * @see #getProcessTime()
       */
      public boolean hasProcessTime() {
        return payload.hasProcessTime();
      }

      /**
       * Indicates how long finishing touches take.
       */
      public Service.Builder setFinishTime(long finish_time) {
        payload.setFinishTime(finish_time);
        return this;
      }

      public long getFinishTime() {
        return payload.getFinishTime();
      }

      public Service.Builder clearFinishTime() {
        payload.clearFinishTime();
        return this;
      }

      /**
       * @see #getFinishTime()
       */
      public boolean hasFinishTime() {
        return payload.hasFinishTime();
      }

      /**
       * The time it takes once this particular service is complete before the practitioner can see
       * the next client.
       */
      public Service.Builder setTransitionTime(long transition_time) {
        payload.setTransitionTime(transition_time);
        return this;
      }

      public long getTransitionTime() {
        return payload.getTransitionTime();
      }

      public Service.Builder clearTransitionTime() {
        payload.clearTransitionTime();
        return this;
      }

      /**
       * @see #getTransitionTime()
       */
      public boolean hasTransitionTime() {
        return payload.hasTransitionTime();
      }

      public Service.Builder setPrice(CurrencyProtos.Money price) {
        payload.setPrice(price);
        return this;
      }

      public CurrencyProtos.Money getPrice() {
        return payload.getPrice();
      }

      public Service.Builder clearPrice() {
        payload.clearPrice();
        return this;
      }

      /**
       * @see #getPrice()
       */
      public boolean hasPrice() {
        return payload.hasPrice();
      }

      public Service.Builder setDescription(String description) {
        payload.setDescription(description);
        return this;
      }

      public String getDescription() {
        return payload.getDescription();
      }

      public Service.Builder clearDescription() {
        payload.clearDescription();
        return this;
      }

      /**
       * @see #getDescription()
       */
      public boolean hasDescription() {
        return payload.hasDescription();
      }

      /**
       * Writes the ObjectIdSet field only; the repeated staff list is managed by addStaff,
       * addAllStaff and clearStaff.
       */
      public Service.Builder setOBSOLETEStaff(AgendaSyncProtos.ObjectIdSet OBSOLETE_staff) {
        payload.setOBSOLETEStaff(OBSOLETE_staff);
        return this;
      }

      public AgendaSyncProtos.ObjectIdSet getOBSOLETEStaff() {
        return payload.getOBSOLETEStaff();
      }

      public Service.Builder clearOBSOLETEStaff() {
        payload.clearOBSOLETEStaff();
        return this;
      }

      /**
       * @see #getOBSOLETEStaff()
       */
      public boolean hasOBSOLETEStaff() {
        return payload.hasOBSOLETEStaff();
      }

      /**
       * Corresponding business.
       */
      public Service.Builder setBusiness(Sync.ObjectId business) {
        payload.setBusiness(business);
        return this;
      }

      public Sync.ObjectId getBusiness() {
        return payload.getBusiness();
      }

      public Service.Builder clearBusiness() {
        payload.clearBusiness();
        return this;
      }

      /**
       * @see #getBusiness()
       */
      public boolean hasBusiness() {
        return payload.hasBusiness();
      }

      public Service.Builder setOrdinal(int ordinal) {
        payload.setOrdinal(ordinal);
        return this;
      }

      public int getOrdinal() {
        return payload.getOrdinal();
      }

      public Service.Builder clearOrdinal() {
        payload.clearOrdinal();
        return this;
      }

      /**
       * @see #getOrdinal()
       */
      public boolean hasOrdinal() {
        return payload.hasOrdinal();
      }

      public Service.Builder setPriceType(AgendaSyncProtos.PriceType price_type) {
        payload.setPriceType(price_type);
        return this;
      }

      public AgendaSyncProtos.PriceType getPriceType() {
        return payload.getPriceType();
      }

      public Service.Builder clearPriceType() {
        payload.clearPriceType();
        return this;
      }

      /**
       * @see #getPriceType()
       */
      public boolean hasPriceType() {
        return payload.hasPriceType();
      }

      /**
       * Appends one staff reference; adding the same reference twice gives a count of 2.
       */
      public Service.Builder addStaff(Sync.ObjectId staff) {
        payload.addStaff(staff);
        return this;
      }

      /**
       * Appends all the given references, in list order, after the existing ones.
       */
      public Service.Builder addAllStaff(List<Sync.ObjectId> staff) {
        payload.addAllStaff(staff);
        return this;
      }

      /**
       * Empties the repeated list; the separate OBSOLETE staff set is not touched.
       */
      public Service.Builder clearStaff() {
        payload.clearStaff();
        return this;
      }

      public List<Sync.ObjectId> getStaffList() {
        return payload.getStaffList();
      }

      public int getStaffCount() {
        return payload.getStaffCount();
      }

      /**
       * Replaces the PriceDescription message as a whole.
       */
      public Service.Builder setPriceDescription(AgendaSyncProtos.Service.PriceDescription price_description) {
        payload.setPriceDescription(price_description);
        return this;
      }

      public AgendaSyncProtos.Service.PriceDescription getPriceDescription() {
        return payload.getPriceDescription();
      }

      public Service.Builder clearPriceDescription() {
        payload.clearPriceDescription();
        return this;
      }

      /**
       * @see #getPriceDescription()
       */
      public boolean hasPriceDescription() {
        return payload.hasPriceDescription();
      }
    }
  }


  /** Model object class for {@link Appointment}. */
  public static final class Appointment
      extends AbstractModelObject<AgendaSyncProtos.Appointment> {

    /**
     * Uses the APPOINTMENT value of the agendaType extension; references made by
     * Appointment.newObjectId carry this type.
     */
    public static final Sync.ObjectType OBJECT_TYPE =
        Sync.ObjectType.newBuilder().setExtension(
                AgendaSyncProtos.agendaType,
                AgendaSyncProtos.AgendaType.APPOINTMENT)
            .build();

    /**
     * Builds an Appointment from a received wrapper through the wrapper constructor.
     */
    private static final ModelObjectFactory<Sync.ObjectWrapper> FACTORY =
        new ModelObjectFactory<Sync.ObjectWrapper>() {
          @Override
          public Appointment newObjectFromWrapper(Sync.ObjectWrapper objectWrapper) {
            return new Appointment(objectWrapper);
          }
        };

    /**
     * Reads the appointment extension; the key comes from the wrapper's object id and
     * Type.APPOINTMENT.
     */
    public Appointment(Sync.ObjectWrapper objectWrapper) {
      super(objectWrapper,
          objectWrapper.getExtension(AgendaSyncProtos.appointment),
          Type.APPOINTMENT);
    }

    /**
     * Wraps a local payload under its own id.
     */
    public Appointment(AgendaSyncProtos.Appointment payload) {
      super(wrapPayload(payload), payload, Type.APPOINTMENT);
    }

    /**
     * Static, because it runs inside the super argument list.
     */
    private static Sync.ObjectWrapper wrapPayload(AgendaSyncProtos.Appointment payload) {
      Sync.ObjectWrapper.Builder objectWrapperBuilder = Sync.ObjectWrapper.newBuilder();
      // For id "a-1", this yields type OBJECT_TYPE and id "a-1", matching what
      // Appointment.newObjectId("a-1") returns.
      objectWrapperBuilder.setObjectId(newObjectId(payload.getId()));
      // Same extension that the wrapper constructor reads back.
      objectWrapperBuilder.setExtension(AgendaSyncProtos.appointment, payload);
      return objectWrapperBuilder.build();
    }

    /**
     * Reference form of an appointment, of the ObjectId type taken by the appointment fields of
     * ReminderMessage, ConfirmationMessage, Confirmation, Payment, Instrument and BookedService.
     */
    public static Sync.ObjectId newObjectId(String id) {
      Sync.ObjectId.Builder objectIdBuilder = Sync.ObjectId.newBuilder();
      objectIdBuilder.setType(OBJECT_TYPE);
      objectIdBuilder.setId(id);
      return objectIdBuilder.build();
    }

    /**
     * Empty Appointment builder; fields stay unset until their setters run.
     */
    public static Appointment.Builder newBuilder() {
      return new Appointment.Builder(AgendaSyncProtos.Appointment.newBuilder());
    }

    public Appointment.Builder toBuilder() {
      return new Appointment.Builder(payload.toBuilder());
    }

    /**
     * Random v4 uuid.
     */
    public String getId() {
      return payload.getId();
    }

    /**
     * @see #getId()
     */
    public boolean hasId() {
      return payload.hasId();
    }

    /**
     * Typed client reference, shaped like the result of Client.newObjectId(id).
     */
    public Sync.ObjectId getClientId() {
      return payload.getClientId();
    }

    /**
     * @see #getClientId()
     */
    public boolean hasClientId() {
      return payload.hasClientId();
    }

    /**
     * If this detail defines availability for a specific staff_member, sets it here.
     */
    public Sync.ObjectId getStaff() {
      return payload.getStaff();
    }

    /**
     * @see #getStaff()
     */
    public boolean hasStaff() {
      return payload.hasStaff();
    }

    /**
     * Start time of the appointment.
     */
    public DateTime getStartDate() {
      return payload.getStartDate();
    }

    /**
     * @see #getStartDate()
     */
    public boolean hasStartDate() {
      return payload.hasStartDate();
    }

    /**
     * End time of the appointment.
     */
    public DateTime getServicesEndDate() {
      // The end time is named for services; this class has no other end-date field.
      return payload.getServicesEndDate();
    }

    /**
     * @see #getServicesEndDate()
     */
    public boolean hasServicesEndDate() {
      return payload.hasServicesEndDate();
    }

    public boolean getAllDay() {
      return payload.getAllDay();
    }

    /**
     * @see #getAllDay()
     */
    public boolean hasAllDay() {
      return payload.hasAllDay();
    }

    /**
     * Time zone kept as a string and not parsed here.
     */
    public String getTimeZone() {
      return payload.getTimeZone();
    }

    /**
     * @see #getTimeZone()
     */
    public boolean hasTimeZone() {
      return payload.hasTimeZone();
    }

    public AgendaCalendarProtos.RecurrenceRule getRecurrenceRule() {
      return payload.getRecurrenceRule();
    }

    /**
     * @see #getRecurrenceRule()
     */
    public boolean hasRecurrenceRule() {
      return payload.hasRecurrenceRule();
    }

    public AgendaSyncProtos.TimestampList getExcludeDates() {
      return payload.getExcludeDates();
    }

    /**
     * @see #getExcludeDates()
     */
    public boolean hasExcludeDates() {
      return payload.hasExcludeDates();
    }

    /**
     * A typed reference to another object; its type is not checked here.
     */
    public Sync.ObjectId getParent() {
      return payload.getParent();
    }

    /**
     * @see #getParent()
     */
    public boolean hasParent() {
      return payload.hasParent();
    }

    /**
     * Most up-to-date appointment status.
     */
    public AgendaSyncProtos.AppointmentStatus getStatus() {
      // AppointmentStatus enum; getStatusUpdateDate is a separate field, which this class does not
      // update when the status changes.
      return payload.getStatus();
    }

    /**
     * @see #getStatus()
     */
    public boolean hasStatus() {
      return payload.hasStatus();
    }

    public String getSellerNote() {
      return payload.getSellerNote();
    }

    /**
     * @see #getSellerNote()
     */
    public boolean hasSellerNote() {
      return payload.hasSellerNote();
    }

    /**
     * Users field may only be set by buyers.
     */
    public String getBuyerNote() {
      return payload.getBuyerNote();
    }

    /**
     * @see #getBuyerNote()
     */
    public boolean hasBuyerNote() {
      return payload.hasBuyerNote();
    }

    /**
     * The time it takes once this appointment is complete before the practitioner can see the
     * next client.
     */
    public long getTransitionTime() {
      // A long, like Service's transition time; this class does not derive one from the other.
      return payload.getTransitionTime();
    }

    /**
     * @see #getTransitionTime()
     */
    public boolean hasTransitionTime() {
      return payload.hasTransitionTime();
    }

    /**
     * The time at which this instance was created
     */
    public DateTime getCreationDate() {
      return payload.getCreationDate();
    }

    /**
     * @see #getCreationDate()
     */
    public boolean hasCreationDate() {
      return payload.hasCreationDate();
    }

    public AgendaSyncProtos.Appointment.LocationType getLocationType() {
      return payload.getLocationType();
    }

    /**
     * @see #getLocationType()
     */
    public boolean hasLocationType() {
      return payload.hasLocationType();
    }

    public Location.GlobalAddress getAddress() {
      return payload.getAddress();
    }

    /**
     * @see #getAddress()
     */
    public boolean hasAddress() {
      return payload.hasAddress();
    }

    /**
     * if an appointment was created by a buyer, this is the buyer.
     */
    public Sync.ObjectId getCreatorClient() {
      // Typed client reference; getCreatorStaff below covers the staff case in a separate field.
      return payload.getCreatorClient();
    }

    /**
     * @see #getCreatorClient()
     */
    public boolean hasCreatorClient() {
      return payload.hasCreatorClient();
    }

    /**
     * if an appointment was created by a staff member, this is the staff member.
     */
    public Sync.ObjectId getCreatorStaff() {
      return payload.getCreatorStaff();
    }

    /**
     * @see #getCreatorStaff()
     */
    public boolean hasCreatorStaff() {
      return payload.hasCreatorStaff();
    }

    public DateTime getStatusUpdateDate() {
      return payload.getStatusUpdateDate();
    }

    /**
     * @see #getStatusUpdateDate()
     */
    public boolean hasStatusUpdateDate() {
      return payload.hasStatusUpdateDate();
    }

    /**
     * A stored name string; this class does not fill it from the referenced Client.
     */
    public String getClientName() {
      return payload.getClientName();
    }

    /**
     * @see #getClientName()
     */
    public boolean hasClientName() {
      return payload.hasClientName();
    }

    /**
     * ClientMessage from AgendaCommonProtos in this same package, hence no import.
     */
    public AgendaCommonProtos.ClientMessage getClientMessage() {
      return payload.getClientMessage();
    }

    /**
     * @see #getClientMessage()
     */
    public boolean hasClientMessage() {
      return payload.hasClientMessage();
    }

    /**
     * Raw bytes; this class does not parse them.
     */
    public ByteString getCart() {
      return payload.getCart();
    }

    /**
     * @see #getCart()
     */
    public boolean hasCart() {
      return payload.hasCart();
    }

    /**
     * True for completed/cancelled/etc appointments that can no longer be modified.
     */
    public boolean getReadOnly() {
      // An unset field reads as false, so hasReadOnly tells whether the flag was given.
      return payload.getReadOnly();
    }

    /**
     * @see #getReadOnly()
     */
    public boolean hasReadOnly() {
      return payload.hasReadOnly();
    }

    /**
     * Determines whether merchant messaging is allowed for this appointment
     */
    public AgendaSyncProtos.MerchantMessageOptions getMerchantMessageOptions() {
      return payload.getMerchantMessageOptions();
    }

    /**
     * @see #getMerchantMessageOptions()
     */
    public boolean hasMerchantMessageOptions() {
      return payload.hasMerchantMessageOptions();
    }

    /**
     * An int carried with the other fields; this class never increments it, so it changes only
     * through setVersion.
     */
    public int getVersion() {
      return payload.getVersion();
    }

    /**
     * @see #getVersion()
     */
    public boolean hasVersion() {
      return payload.hasVersion();
    }

    /**
     * AppointmentSource enum from the sync protos; hasSource tells an explicit value from the
     * default.
     */
    public AgendaSyncProtos.AppointmentSource getSource() {
      return payload.getSource();
    }

    /**
     * @see #getSource()
     */
    public boolean hasSource() {
      return payload.hasSource();
    }

    public String getVideoCallUrl() {
      return payload.getVideoCallUrl();
    }

    /**
     * @see #getVideoCallUrl()
     */
    public boolean hasVideoCallUrl() {
      return payload.hasVideoCallUrl();
    }

    public String getVideoCallBuyerUrl() {
      return payload.getVideoCallBuyerUrl();
    }

    /**
     * @see #getVideoCallBuyerUrl()
     */
    public boolean hasVideoCallBuyerUrl() {
      return payload.hasVideoCallBuyerUrl();
    }

    public String getVideoCallPassword() {
      return payload.getVideoCallPassword();
    }

    /**
     * @see #getVideoCallPassword()
     */
    public boolean hasVideoCallPassword() {
      return payload.hasVideoCallPassword();
    }

    /**
     * Builder for Appointment, the largest in this file; setters chain on the wrapped protobuf
     * builder.
     */
    public static class Builder extends AbstractModelObject.Builder<AgendaSyncProtos.Appointment.Builder> {
      Builder(AgendaSyncProtos.Appointment.Builder payload) {
        super(payload);
      }

      /**
       * Builds and wraps a new Appointment from the current fields.
       */
      public Appointment build() {
        return new Appointment(payload.build());
      }

      /**
       * Random v4 uuid.
       */
      public Appointment.Builder setId(String id) {
        // This id becomes the object id of the next Appointment built.
        payload.setId(id);
        return this;
      }

      public String getId() {
        return payload.getId();
      }

      public Appointment.Builder clearId() {
        payload.clearId();
        return this;
      }

      /**
       * @see #getId()
       */
      public boolean hasId() {
        return payload.hasId();
      }

      /**
       * Expects a reference such as the one Client.newObjectId(id) returns.
       */
      public Appointment.Builder setClientId(Sync.ObjectId client_id) {
        payload.setClientId(client_id);
        return this;
      }

      public Sync.ObjectId getClientId() {
        return payload.getClientId();
      }

      public Appointment.Builder clearClientId() {
        payload.clearClientId();
        return this;
      }

      /**
       * @see #getClientId()
       */
      public boolean hasClientId() {
        return payload.hasClientId();
      }

      /**
       * If this detail defines availability for a specific staff_member, sets it here.
       */
      public Appointment.Builder setStaff(Sync.ObjectId staff) {
        // Expects a reference such as the one Staff.newObjectId(id) returns.
        payload.setStaff(staff);
        return this;
      }

      public Sync.ObjectId getStaff() {
        return payload.getStaff();
      }

      public Appointment.Builder clearStaff() {
        payload.clearStaff();
        return this;
      }

      /**
       * @see #getStaff()
       */
      public boolean hasStaff() {
        return payload.hasStaff();
      }

      /**
       * Start time of the appointment.
       */
      public Appointment.Builder setStartDate(DateTime start_date) {
        payload.setStartDate(start_date);
        return this;
      }

      public DateTime getStartDate() {
        return payload.getStartDate();
      }

      public Appointment.Builder clearStartDate() {
        payload.clearStartDate();
        return this;
      }

      /**
       * @see #getStartDate()
       */
      public boolean hasStartDate() {
        return payload.hasStartDate();
      }

      /**
       * End time of the appointment.
       */
      public Appointment.Builder setServicesEndDate(DateTime services_end_date) {
        payload.setServicesEndDate(services_end_date);
        return this;
      }

      public DateTime getServicesEndDate() {
        return payload.getServicesEndDate();
      }

      public Appointment.Builder clearServicesEndDate() {
        payload.clearServicesEndDate();
        return this;
      }

      /**
       * @see #getServicesEndDate()
       */
      public boolean hasServicesEndDate() {
        return payload.hasServicesEndDate();
      }

      public Appointment.Builder setAllDay(boolean all_day) {
        payload.setAllDay(all_day);
        return this;
      }

      public boolean getAllDay() {
        return payload.getAllDay();
      }

      public Appointment.Builder clearAllDay() {
        payload.clearAllDay();
        return this;
      }

      /**
       * @see #getAllDay()
       */
      public boolean hasAllDay() {
        return payload.hasAllDay();
      }

      public Appointment.Builder setTimeZone(String time_zone) {
        payload.setTimeZone(time_zone);
        return this;
      }

      public String getTimeZone() {
        return payload.getTimeZone();
      }

      public Appointment.Builder clearTimeZone() {
        payload.clearTimeZone();
        return this;
      }

      /**
       * @see #getTimeZone()
       */
      public boolean hasTimeZone() {
        return payload.hasTimeZone();
      }

      public Appointment.Builder setRecurrenceRule(AgendaCalendarProtos.RecurrenceRule recurrence_rule) {
        payload.setRecurrenceRule(recurrence_rule);
        return this;
      }

      public AgendaCalendarProtos.RecurrenceRule getRecurrenceRule() {
        return payload.getRecurrenceRule();
      }

      public Appointment.Builder clearRecurrenceRule() {
        payload.clearRecurrenceRule();
        return this;
      }

      /**
       * @see #getRecurrenceRule()
       */
      public boolean hasRecurrenceRule() {
        return payload.hasRecurrenceRule();
      }

      public Appointment.Builder setExcludeDates(AgendaSyncProtos.TimestampList exclude_dates) {
        payload.setExcludeDates(exclude_dates);
        return this;
      }

      public AgendaSyncProtos.TimestampList getExcludeDates() {
        return payload.getExcludeDates();
      }

      public Appointment.Builder clearExcludeDates() {
        payload.clearExcludeDates();
        return this;
      }

      /**
       * @see #getExcludeDates()
       */
      public boolean hasExcludeDates() {
        return payload.hasExcludeDates();
      }

      public Appointment.Builder setParent(Sync.ObjectId parent) {
        payload.setParent(parent);
        return this;
      }

      public Sync.ObjectId getParent() {
        return payload.getParent();
      }

      public Appointment.Builder clearParent() {
        payload.clearParent();
        return this;
      }

      /**
       * @see #getParent()
       */
      public boolean hasParent() {
        return payload.hasParent();
      }

      /**
       * Most up-to-date appointment status.
       */
      public Appointment.Builder setStatus(AgendaSyncProtos.AppointmentStatus status) {
        // Sets only the status; the status update date has its own setter.
        payload.setStatus(status);
        return this;
      }

      public AgendaSyncProtos.AppointmentStatus getStatus() {
        return payload.getStatus();
      }

      public Appointment.Builder clearStatus() {
        payload.clearStatus();
        return this;
      }

      /**
       * @see #getStatus()
       */
      public boolean hasStatus() {
        return payload.hasStatus();
      }

      public Appointment.Builder setSellerNote(String seller_note) {
        payload.setSellerNote(seller_note);
        return this;
      }

      public String getSellerNote() {
        return payload.getSellerNote();
      }

      public Appointment.Builder clearSellerNote() {
        payload.clearSellerNote();
        return this;
      }

      /**
       * @see #getSellerNote()
       */
      public boolean hasSellerNote() {
        return payload.hasSellerNote();
      }

      /**
       * Users field may only be set by buyers.
       */
      public Appointment.Builder setBuyerNote(String buyer_note) {
        payload.setBuyerNote(buyer_note);
        return this;
      }

      public String getBuyerNote() {
        return payload.getBuyerNote();
      }

      public Appointment.Builder clearBuyerNote() {
        payload.clearBuyerNote();
        return this;
      }

      /**
       * @see #getBuyerNote()
       */
      public boolean hasBuyerNote() {
        return payload.hasBuyerNote();
      }

      /**
       * The time it takes once this appointment is complete before the practitioner can see the
       * next client.
       */
      public Appointment.Builder setTransitionTime(long transition_time) {
        payload.setTransitionTime(transition_time);
        return this;
      }

      public long getTransitionTime() {
        return payload.getTransitionTime();
      }

      public Appointment.Builder clearTransitionTime() {
        payload.clearTransitionTime();
        return this;
      }

      /**
       * @see #getTransitionTime()
       */
      public boolean hasTransitionTime() {
        return payload.hasTransitionTime();
      }

      /**
       * The time at which this instance was created
       */
      public Appointment.Builder setCreationDate(DateTime creation_date) {
        // Stores the given creation date as is; nothing here stamps the current time.
        payload.setCreationDate(creation_date);
        return this;
      }

      public DateTime getCreationDate() {
        return payload.getCreationDate();
      }

      public Appointment.Builder clearCreationDate() {
        payload.clearCreationDate();
        return this;
      }

      /**
       * @see #getCreationDate()
       */
      public boolean hasCreationDate() {
        return payload.hasCreationDate();
      }

      public Appointment.Builder setLocationType(AgendaSyncProtos.Appointment.LocationType location_type) {
        payload.setLocationType(location_type);
        return this;
      }

      public AgendaSyncProtos.Appointment.LocationType getLocationType() {
        return payload.getLocationType();
      }

      public Appointment.Builder clearLocationType() {
        payload.clearLocationType();
        return this;
      }

      /**
       * @see #getLocationType()
       */
      public boolean hasLocationType() {
        return payload.hasLocationType();
      }

      public Appointment.Builder setAddress(Location.GlobalAddress address) {
        payload.setAddress(address);
        return this;
      }

      public Location.GlobalAddress getAddress() {
        return payload.getAddress();
      }

      public Appointment.Builder clearAddress() {
        payload.clearAddress();
        return this;
      }

      /**
       * @see #getAddress()
       */
      public boolean hasAddress() {
        return payload.hasAddress();
      }

      /**
       * if an appointment was created by a buyer, this is the buyer.
       */
      public Appointment.Builder setCreatorClient(Sync.ObjectId creator_client) {
        // Expects a reference such as the one Client.newObjectId(id) returns.
        payload.setCreatorClient(creator_client);
        return this;
      }

      public Sync.ObjectId getCreatorClient() {
        return payload.getCreatorClient();
      }

      public Appointment.Builder clearCreatorClient() {
        payload.clearCreatorClient();
        return this;
      }

      /**
       * @see #getCreatorClient()
       */
      public boolean hasCreatorClient() {
        return payload.hasCreatorClient();
      }

      /**
       * if an appointment was created by a staff member, this is the staff member.
       */
      public Appointment.Builder setCreatorStaff(Sync.ObjectId creator_staff) {
        // Expects a reference such as the one Staff.newObjectId(id) returns.
        payload.setCreatorStaff(creator_staff);
        return this;
      }

      public Sync.ObjectId getCreatorStaff() {
        return payload.getCreatorStaff();
      }

      public Appointment.Builder clearCreatorStaff() {
        payload.clearCreatorStaff();
        return this;
      }

      /**
       * @see #getCreatorStaff()
       */
      public boolean hasCreatorStaff() {
        return payload.hasCreatorStaff();
      }

      public Appointment.Builder setStatusUpdateDate(DateTime status_update_date) {
        payload.setStatusUpdateDate(status_update_date);
        return this;
      }

      public DateTime getStatusUpdateDate() {
        return payload.getStatusUpdateDate();
      }

      public Appointment.Builder clearStatusUpdateDate() {
        payload.clearStatusUpdateDate();
        return this;
      }

      /**
       * @see #getStatusUpdateDate()
       */
      public boolean hasStatusUpdateDate() {
        return payload.hasStatusUpdateDate();
      }

      public Appointment.Builder setClientName(String client_name) {
        payload.setClientName(client_name);
        return this;
      }

      public String getClientName() {
        return payload.getClientName();
      }

      public Appointment.Builder clearClientName() {
        payload.clearClientName();
        return this;
      }

      /**
       * @see #getClientName()
       */
      public boolean hasClientName() {
        return payload.hasClientName();
      }

      public Appointment.Builder setClientMessage(AgendaCommonProtos.ClientMessage client_message) {
        payload.setClientMessage(client_message);
        return this;
      }

      public AgendaCommonProtos.ClientMessage getClientMessage() {
        return payload.getClientMessage();
      }

      public Appointment.Builder clearClientMessage() {
        payload.clearClientMessage();
        return this;
      }

      /**
       * @see #getClientMessage()
       */
      public boolean hasClientMessage() {
        return payload.hasClientMessage();
      }

      /**
       * Stores the bytes as given, without parsing them.
       */
      public Appointment.Builder setCart(ByteString cart) {
        payload.setCart(cart);
        return this;
      }

      public ByteString getCart() {
        return payload.getCart();
      }

      public Appointment.Builder clearCart() {
        payload.clearCart();
        return this;
      }

      /**
       * @see #getCart()
       */
      public boolean hasCart() {
        return payload.hasCart();
      }

      /**
       * True for completed/cancelled/etc appointments that can no longer be modified.
       */
      public Appointment.Builder setReadOnly(boolean read_only) {
        payload.setReadOnly(read_only);
        return this;
      }

      public boolean getReadOnly() {
        return payload.getReadOnly();
      }

      public Appointment.Builder clearReadOnly() {
        payload.clearReadOnly();
        return this;
      }

      /**
       * @see #getReadOnly()
       */
      public boolean hasReadOnly() {
        return payload.hasReadOnly();
      }

      /**
       * Determines whether merchant messaging is allowed for this appointment
       */
      public Appointment.Builder setMerchantMessageOptions(AgendaSyncProtos.MerchantMessageOptions merchant_message_options) {
        payload.setMerchantMessageOptions(merchant_message_options);
        return this;
      }

      public AgendaSyncProtos.MerchantMessageOptions getMerchantMessageOptions() {
        return payload.getMerchantMessageOptions();
      }

      public Appointment.Builder clearMerchantMessageOptions() {
        payload.clearMerchantMessageOptions();
        return this;
      }

      /**
       * @see #getMerchantMessageOptions()
       */
      public boolean hasMerchantMessageOptions() {
        return payload.hasMerchantMessageOptions();
      }

      /**
       * Sets the version number directly; this builder does no incrementing.
       */
      public Appointment.Builder setVersion(int version) {
        payload.setVersion(version);
        return this;
      }

      public int getVersion() {
        return payload.getVersion();
      }

      public Appointment.Builder clearVersion() {
        payload.clearVersion();
        return this;
      }

      /**
       * @see #getVersion()
       */
      public boolean hasVersion() {
        return payload.hasVersion();
      }

      public Appointment.Builder setSource(AgendaSyncProtos.AppointmentSource source) {
        payload.setSource(source);
        return this;
      }

      public AgendaSyncProtos.AppointmentSource getSource() {
        return payload.getSource();
      }

      public Appointment.Builder clearSource() {
        payload.clearSource();
        return this;
      }

      /**
       * @see #getSource()
       */
      public boolean hasSource() {
        return payload.hasSource();
      }

      public Appointment.Builder setVideoCallUrl(String video_call_url) {
        payload.setVideoCallUrl(video_call_url);
        return this;
      }

      public String getVideoCallUrl() {
        return payload.getVideoCallUrl();
      }

      public Appointment.Builder clearVideoCallUrl() {
        payload.clearVideoCallUrl();
        return this;
      }

      /**
       * @see #getVideoCallUrl()
       */
      public boolean hasVideoCallUrl() {
        return payload.hasVideoCallUrl();
      }

      public Appointment.Builder setVideoCallBuyerUrl(String video_call_buyer_url) {
        payload.setVideoCallBuyerUrl(video_call_buyer_url);
        return this;
      }

      public String getVideoCallBuyerUrl() {
        return payload.getVideoCallBuyerUrl();
      }

      public Appointment.Builder clearVideoCallBuyerUrl() {
        payload.clearVideoCallBuyerUrl();
        return this;
      }

      /**
       * @see #getVideoCallBuyerUrl()
       */
      public boolean hasVideoCallBuyerUrl() {
        return payload.hasVideoCallBuyerUrl();
      }

      public Appointment.Builder setVideoCallPassword(String video_call_password) {
        payload.setVideoCallPassword(video_call_password);
        return this;
      }

      public String getVideoCallPassword() {
        return payload.getVideoCallPassword();
      }

      public Appointment.Builder clearVideoCallPassword() {
        payload.clearVideoCallPassword();
        return this;
      }

      /**
       * @see #getVideoCallPassword()
       */
      public boolean hasVideoCallPassword() {
        return payload.hasVideoCallPassword();
      }
    }
  }
}
