/*
 * Groups 25 optional nested records, one per field number from 1 to 25, each written, sized and
 * read the same way. a(fjg) passes each set record to output in field-number order and then calls
 * super.a(output). a() adds fjg.d(n, record) for each set one onto super.a(). mergeFrom maps each
 * tag (field number times 8 plus 2, so 10 through 202 in steps of 8) to its field. Adding a field
 * needs a matching entry with the same number in all three methods.
 */
package unnamed;

public final class Report extends fji<Report> {
    /**
     * Most fields are public and can be set from outside; meta, storage and sensor are private, so
     * within the code shown only mergeFrom assigns them.
     */
    public HeaderInfo header = null;
    public SourceInfo source = null;
    private MetaInfo meta = null;
    public NetworkInfo network = null;
    private StorageInfo storage = null;
    public BatteryInfo battery = null;
    public ScreenInfo screen = null;
    public CpuInfo cpu = null;
    public MemoryInfo memory = null;
    public ThermalInfo thermal = null;
    public ProcessInfo process = null;
    public DiskInfo disk = null;
    public GpuInfo gpu = null;
    public AudioInfo audio = null;
    public VideoInfo video = null;
    public Status4 status = null;
    public LocationInfo location = null;
    public SystemInfo system = null;
    public PowerInfo power = null;
    public AppInfo app = null;
    public BuildInfo build = null;
    public WifiInfo wifi = null;
    public StringList tags = null;
    public Counter uptime = null;
    /**
     * sensor is declared last but carries field number 8: it is written between screen (7) and cpu
     * (9) and read on tag 66 (8×8+2).
     */
    private SensorInfo sensor = null;

    public Report() {
        w = null;
        x = -1;
    }

    /**
     * Writes go in ascending field number, not declaration order. A null field is skipped
     * entirely, so an absent record and a present but empty one are treated differently.
     */
    @Override
    public void a(fjg output) throws fjh {
        if (this.header != null) {
            output.b(1, this.header);
        }
        if (this.source != null) {
            output.b(2, this.source);
        }
        if (this.meta != null) {
            output.b(3, this.meta);
        }
        if (this.network != null) {
            output.b(4, this.network);
        }
        if (this.storage != null) {
            output.b(5, this.storage);
        }
        if (this.battery != null) {
            output.b(6, this.battery);
        }
        if (this.screen != null) {
            output.b(7, this.screen);
        }
        // sensor is written eighth because its number is 8, even though it is declared last.
        if (this.sensor != null) {
            output.b(8, this.sensor);
        }
        if (this.cpu != null) {
            output.b(9, this.cpu);
        }
        if (this.memory != null) {
            output.b(10, this.memory);
        }
        if (this.thermal != null) {
            output.b(11, this.thermal);
        }
        if (this.process != null) {
            output.b(12, this.process);
        }
        if (this.disk != null) {
            output.b(13, this.disk);
        }
        if (this.gpu != null) {
            output.b(14, this.gpu);
        }
        if (this.audio != null) {
            output.b(15, this.audio);
        }
        if (this.video != null) {
            output.b(16, this.video);
        }
        if (this.status != null) {
            output.b(17, this.status);
        }
        if (this.location != null) {
            output.b(18, this.location);
        }
        if (this.system != null) {
            output.b(19, this.system);
        }
        if (this.power != null) {
            output.b(20, this.power);
        }
        if (this.app != null) {
            output.b(21, this.app);
        }
        if (this.build != null) {
            output.b(22, this.build);
        }
        if (this.wifi != null) {
            output.b(23, this.wifi);
        }
        if (this.tags != null) {
            output.b(24, this.tags);
        }
        if (this.uptime != null) {
            output.b(25, this.uptime);
        }
        // super.a(output) runs after all 25 fields, so whatever it emits comes after them.
        super.a(output);
    }

    /**
     * Starts from super.a() and adds one fjg.d term per non-null field, using the same number as
     * when writing, so the total covers exactly the fields that a(fjg) passes to output.
     */
    @Override
    protected int a() {
        int size = super.a();
        if (this.header != null) {
            size += fjg.d(1, this.header);
        }
        if (this.source != null) {
            size += fjg.d(2, this.source);
        }
        // For example, meta contributes fjg.d(3, meta), matching output.b(3, meta) above.
        if (this.meta != null) {
            size += fjg.d(3, this.meta);
        }
        if (this.network != null) {
            size += fjg.d(4, this.network);
        }
        if (this.storage != null) {
            size += fjg.d(5, this.storage);
        }
        if (this.battery != null) {
            size += fjg.d(6, this.battery);
        }
        if (this.screen != null) {
            size += fjg.d(7, this.screen);
        }
        // sensor is counted under number 8 here too, matching its write.
        if (this.sensor != null) {
            size += fjg.d(8, this.sensor);
        }
        if (this.cpu != null) {
            size += fjg.d(9, this.cpu);
        }
        if (this.memory != null) {
            size += fjg.d(10, this.memory);
        }
        if (this.thermal != null) {
            size += fjg.d(11, this.thermal);
        }
        if (this.process != null) {
            size += fjg.d(12, this.process);
        }
        if (this.disk != null) {
            size += fjg.d(13, this.disk);
        }
        if (this.gpu != null) {
            size += fjg.d(14, this.gpu);
        }
        if (this.audio != null) {
            size += fjg.d(15, this.audio);
        }
        if (this.video != null) {
            size += fjg.d(16, this.video);
        }
        if (this.status != null) {
            size += fjg.d(17, this.status);
        }
        if (this.location != null) {
            size += fjg.d(18, this.location);
        }
        if (this.system != null) {
            size += fjg.d(19, this.system);
        }
        if (this.power != null) {
            size += fjg.d(20, this.power);
        }
        if (this.app != null) {
            size += fjg.d(21, this.app);
        }
        if (this.build != null) {
            size += fjg.d(22, this.build);
        }
        if (this.wifi != null) {
            size += fjg.d(23, this.wifi);
        }
        if (this.tags != null) {
            size += fjg.d(24, this.tags);
        }
        if (this.uptime != null) {
            size += fjg.d(25, this.uptime);
        }
        // With every field null the result is just super.a().
        return size;
    }

    /**
     * The inherited entry point b simply forwards to mergeFrom, so it returns this same Report.
     */
    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Report mergeFrom(fjf input) {
        // Reads one tag per pass until tag 0, or until an unknown tag is rejected by the inherited
        // handler. Tags may arrive in any order, and any field may appear more than once.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each case below follows one rule: create the nested record only if it is still
                // null, then pass it to input.a, so a repeated tag merges into the existing object
                // instead of replacing it. Example: tag 10 is 1×8+2, which is field 1, header.
                case 10:
                    if (this.header == null) {
                        this.header = new HeaderInfo();
                    }
                    input.a(this.header);
                    break;
                case 18:
                    if (this.source == null) {
                        this.source = new SourceInfo();
                    }
                    input.a(this.source);
                    break;
                case 26:
                    if (this.meta == null) {
                        this.meta = new MetaInfo();
                    }
                    input.a(this.meta);
                    break;
                case 34:
                    if (this.network == null) {
                        this.network = new NetworkInfo();
                    }
                    input.a(this.network);
                    break;
                case 42:
                    if (this.storage == null) {
                        this.storage = new StorageInfo();
                    }
                    input.a(this.storage);
                    break;
                case 50:
                    if (this.battery == null) {
                        this.battery = new BatteryInfo();
                    }
                    input.a(this.battery);
                    break;
                case 58:
                    if (this.screen == null) {
                        this.screen = new ScreenInfo();
                    }
                    input.a(this.screen);
                    break;
                case 66:
                    if (this.sensor == null) {
                        this.sensor = new SensorInfo();
                    }
                    input.a(this.sensor);
                    break;
                // Tag 74 is 9×8+2 and belongs to cpu. From here to field 25 the numbers follow
                // declaration order, as they do for fields 1 to 7; sensor is the only exception.
                case 74:
                    if (this.cpu == null) {
                        this.cpu = new CpuInfo();
                    }
                    input.a(this.cpu);
                    break;
                case 82:
                    if (this.memory == null) {
                        this.memory = new MemoryInfo();
                    }
                    input.a(this.memory);
                    break;
                case 90:
                    if (this.thermal == null) {
                        this.thermal = new ThermalInfo();
                    }
                    input.a(this.thermal);
                    break;
                case 98:
                    if (this.process == null) {
                        this.process = new ProcessInfo();
                    }
                    input.a(this.process);
                    break;
                case 106:
                    if (this.disk == null) {
                        this.disk = new DiskInfo();
                    }
                    input.a(this.disk);
                    break;
                case 114:
                    if (this.gpu == null) {
                        this.gpu = new GpuInfo();
                    }
                    input.a(this.gpu);
                    break;
                case 122:
                    if (this.audio == null) {
                        this.audio = new AudioInfo();
                    }
                    input.a(this.audio);
                    break;
                // Tag 130 is 16×8+2 for video; tags keep growing by 8 per field number, up to 202
                // for field 25.
                case 130:
                    if (this.video == null) {
                        this.video = new VideoInfo();
                    }
                    input.a(this.video);
                    break;
                // Status4, defined alongside, holds the code and message for field 17 (tag 138).
                case 138:
                    if (this.status == null) {
                        this.status = new Status4();
                    }
                    input.a(this.status);
                    break;
                case 146:
                    if (this.location == null) {
                        this.location = new LocationInfo();
                    }
                    input.a(this.location);
                    break;
                case 154:
                    if (this.system == null) {
                        this.system = new SystemInfo();
                    }
                    input.a(this.system);
                    break;
                // Tag 162 is 20×8+2, field 20, power.
                case 162:
                    if (this.power == null) {
                        this.power = new PowerInfo();
                    }
                    input.a(this.power);
                    break;
                case 170:
                    if (this.app == null) {
                        this.app = new AppInfo();
                    }
                    input.a(this.app);
                    break;
                case 178:
                    if (this.build == null) {
                        this.build = new BuildInfo();
                    }
                    input.a(this.build);
                    break;
                case 186:
                    if (this.wifi == null) {
                        this.wifi = new WifiInfo();
                    }
                    input.a(this.wifi);
                    break;
                // Reusing the existing StringList matters here because StringList.mergeFrom
                // appends to its values array instead of replacing it.
                case 194:
                    if (this.tags == null) {
                        this.tags = new StringList();
                    }
                    input.a(this.tags);
                    break;
                // Field 25, tag 202 (25×8+2), holds a Counter with a single long.
                case 202:
                    if (this.uptime == null) {
                        this.uptime = new Counter();
                    }

                    input.a(this.uptime);
                    break;

                // Unknown tags, including any for field numbers above 25, go to the inherited
                // a(input, tag); false ends the read and true continues it.
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
