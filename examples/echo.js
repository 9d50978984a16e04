var API_VERSION = 2;     // 1 when absent
var MIDI_IN_PORTS = 1;   // 0 when absent
var MIDI_OUT_PORTS = 1;  // 0 when absent

function init() {
    host.initMidiPorts(1, 1);
    host.getMidiInPort(0).setShortMidiCallback(function (status, data1, data2) {
        host.getMidiOutPort(0).sendShortMidi(status, data1, data2);
    });
}

function flush() {
}

function exit() {
}

